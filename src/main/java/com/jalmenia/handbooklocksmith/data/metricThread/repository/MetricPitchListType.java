/*
 * Gson TypeToken whose captured generic type, a List of MetricPitch, lets Gson parse a JSON array.
 */
package com.jalmenia.handbooklocksmith.data.metricThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.metricThread.model.MetricPitch;

import java.util.List;

public final class MetricPitchListType extends TypeToken<List<? extends MetricPitch>> {
}
