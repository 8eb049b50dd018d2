/*
 * Captures List<? extends PipeCylindricalPitch> in a TypeToken subclass so Gson can recover the
 * generic element type at runtime.
 */
package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalPitch;

import java.util.List;

public final class PipeCylindricalPitchListType extends TypeToken<List<? extends PipeCylindricalPitch>> {
}
