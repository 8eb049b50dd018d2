/*
 * A Gson type token for a List of MetricConicalPitch, which keeps the generic element type at
 * runtime.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalPitch;

import java.util.List;

public final class MetricConicalPitchListType extends TypeToken<List<? extends MetricConicalPitch>> {
}
