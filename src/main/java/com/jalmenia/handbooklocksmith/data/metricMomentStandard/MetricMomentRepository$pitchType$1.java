package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps the full List<? extends MetricMomentPitch> type visible at runtime.
 */
public final class MetricMomentRepository$pitchType$1 extends TypeToken<List<? extends MetricMomentPitch>> {
}
