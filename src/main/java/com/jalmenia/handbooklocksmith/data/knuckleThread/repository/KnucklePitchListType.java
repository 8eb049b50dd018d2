/*
 * Gson TypeToken capturing List<? extends KnucklePitch>, so getType() keeps the element type at
 * runtime.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnucklePitch;

import java.util.List;

public final class KnucklePitchListType extends TypeToken<List<? extends KnucklePitch>> {
}
