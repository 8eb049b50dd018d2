/*
 * A TypeToken subclass that fixes List<? extends TrapezoidalThread> at compile time, so getType()
 * returns that full generic type for Gson.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread.repozitory;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalThread;

import java.util.List;

public final class TrapezoidalThreadListType extends TypeToken<List<? extends TrapezoidalThread>> {
}
