/*
 * Captures List<? extends PipeCylindricalThread> in a TypeToken subclass so Gson can recover the
 * generic element type at runtime.
 */
package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalThread;

import java.util.List;

public final class PipeCylindricalThreadListType extends TypeToken<List<? extends PipeCylindricalThread>> {
}
