/*
 * Captures the full generic type List<? extends UstPitch> for Gson, which type erasure would
 * otherwise lose.
 */
package com.jalmenia.handbooklocksmith.data.ustThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.ustThread.model.UstPitch;

import java.util.List;

public final class UstPitchListType extends TypeToken<List<? extends UstPitch>> {
}
