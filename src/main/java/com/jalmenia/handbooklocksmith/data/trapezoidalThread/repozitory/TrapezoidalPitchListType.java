/*
 * A TypeToken subclass that fixes List<? extends TrapezoidalPitch> at compile time, so getType()
 * returns that full generic type for Gson.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread.repozitory;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalPitch;

import java.util.List;

public final class TrapezoidalPitchListType extends TypeToken<List<? extends TrapezoidalPitch>> {
}
