/*
 * Gson TypeToken subclass whose getType yields List<? extends AcmePitch> with its type argument
 * intact.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmePitch;

import java.util.List;

@SuppressWarnings({"serial"})
public final class AcmePitchListType extends TypeToken<List<? extends AcmePitch>>  {
}
