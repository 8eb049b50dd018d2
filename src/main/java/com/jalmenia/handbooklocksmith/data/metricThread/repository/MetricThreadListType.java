/*
 * Gson TypeToken whose captured generic type, a List of MetricThread, lets Gson parse a JSON
 * array.
 */
package com.jalmenia.handbooklocksmith.data.metricThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.metricThread.model.MetricThread;

import java.util.List;

public final class MetricThreadListType extends TypeToken<List<? extends MetricThread>> {
}
