package com.jalmenia.handbooklocksmith.data.metricConicalThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalPitch;

import java.util.List;

/**
 * Subclassing keeps the full List<? extends MetricConicalPitch> type visible at runtime.
 */
public final class MetricConicalRepository$pitchType$1 extends TypeToken<List<? extends MetricConicalPitch>> {
}
