/*
 * Gson TypeToken subclass whose getType yields the generic List of ButtressStrengthThread type,
 * which a class literal cannot express.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthThread;

import java.util.List;

public final class ButtressStrengthThreadListType extends TypeToken<List<? extends ButtressStrengthThread>> {
}
