/*
 * Typed DAO for MetricThread rows; it narrows the inherited getThreads to a Single list of
 * MetricThread entities.
 */
package com.jalmenia.handbooklocksmith.data.metricThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.metricThread.model.MetricThread;

import io.reactivex.Single;
import java.util.List;

public interface MetricThreadDao extends BaseThreadDao<MetricThread> {
    @Override
    Single<List<MetricThread>> getThreads();
}
