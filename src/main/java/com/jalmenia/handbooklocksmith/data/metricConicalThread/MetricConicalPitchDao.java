/*
 * Narrows BasePitchDao to MetricConicalPitch, exposing a Single that lists the pitch rows for one
 * diameter string.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalPitch;

import io.reactivex.Single;
import java.util.List;

public interface MetricConicalPitchDao extends BasePitchDao<MetricConicalPitch> {
    @Override
    Single<List<MetricConicalPitch>> getPitches(String diameter);
}
