/*
 * A Gson type token for a List of MetricMomentStandard, which keeps its generic type.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MetricMomentStandardListType extends TypeToken<List<? extends MetricMomentStandard>> {
}
