/*
 * Typed DAO for MetricMomentStandard rows; it narrows the inherited getThreads to return a Single
 * list of this entity.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;

import io.reactivex.Single;
import java.util.List;

public interface MetricMomentStandardDao extends BaseThreadDao<MetricMomentStandard> {
    @Override
    Single<List<MetricMomentStandard>> getThreads();
}
