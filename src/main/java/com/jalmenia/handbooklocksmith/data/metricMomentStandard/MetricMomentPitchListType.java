/*
 * A Gson type token for a List of MetricMomentPitch, which keeps its generic type.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MetricMomentPitchListType extends TypeToken<List<? extends MetricMomentPitch>> {
}
