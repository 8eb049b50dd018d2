/*
 * A Gson type token for a List of MetricConicalThread, which keeps the generic element type at
 * runtime.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalThread;

import java.util.List;

public final class MetricConicalThreadListType extends TypeToken<List<? extends MetricConicalThread>> {
}
