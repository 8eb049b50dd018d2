/*
 * Gson TypeToken capturing List<? extends KnuckleThread>, so getType() keeps the element type at
 * runtime.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnuckleThread;

import java.util.List;

public final class KnuckleThreadListType extends TypeToken<List<? extends KnuckleThread>> {
}
