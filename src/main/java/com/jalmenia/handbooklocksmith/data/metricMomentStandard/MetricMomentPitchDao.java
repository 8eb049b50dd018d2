/*
 * The Room DAO for MetricMomentPitch rows; getPitches narrows the inherited method to a Single
 * list for one diameter.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;

import io.reactivex.Single;
import java.util.List;

public interface MetricMomentPitchDao extends BasePitchDao<MetricMomentPitch> {
    @Override
    Single<List<MetricMomentPitch>> getPitches(String diameter);
}
