/*
 * Subclassing TypeToken keeps the list-of-ConicalInchPitch generic type available at run time for
 * Gson.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchPitch;

import java.util.List;

public final class ConicalInchPitchListType extends TypeToken<List<? extends ConicalInchPitch>> {

}
