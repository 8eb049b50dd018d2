/*
 * Subclassing TypeToken keeps the list-of-ConicalInchThread generic type available at run time for
 * Gson.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchThread;

import java.util.List;

public final class ConicalInchThreadListType extends TypeToken<List<? extends ConicalInchThread>> {

}
