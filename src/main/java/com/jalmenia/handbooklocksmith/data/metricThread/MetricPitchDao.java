/*
 * Typed DAO for MetricPitch rows; it narrows the inherited getPitches to a Single list of pitches
 * for one diameter string, and Keep retains the method.
 */
package com.jalmenia.handbooklocksmith.data.metricThread;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.metricThread.model.MetricPitch;

import io.reactivex.Single;
import java.util.List;

public interface MetricPitchDao extends BasePitchDao<MetricPitch> {
    @Keep
    @Override
    Single<List<MetricPitch>> getPitches(String diameter);
}
