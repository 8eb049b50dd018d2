/*
 * Gson TypeToken subclass whose getType yields the generic List of ButtressStrengthPitch type,
 * which a class literal cannot express.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthPitch;

import java.util.List;

public final class ButtressStrengthPitchListType extends TypeToken<List<? extends ButtressStrengthPitch>> {
}
