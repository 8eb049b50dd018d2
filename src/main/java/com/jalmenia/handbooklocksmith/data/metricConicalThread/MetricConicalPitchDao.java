package com.jalmenia.handbooklocksmith.data.metricConicalThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalPitch;

import app.rx.g_2;

/**
 * Pitch rows for one thread diameter, matched by exact text.
 */
public interface MetricConicalPitchDao extends BasePitchDao<MetricConicalPitch> {
    @Override
    g_2 getPitches(String diameter);
}
