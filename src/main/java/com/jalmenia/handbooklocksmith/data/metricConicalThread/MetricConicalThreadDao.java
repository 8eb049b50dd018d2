/*
 * Narrows BaseThreadDao to MetricConicalThread, declaring getThreads as a Single emitting every
 * stored thread row.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalThread;

import io.reactivex.Single;
import java.util.List;

public interface MetricConicalThreadDao extends BaseThreadDao<MetricConicalThread> {
    @Override
    Single<List<MetricConicalThread>> getThreads();
}
