package com.jalmenia.handbooklocksmith.data.metricConicalThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalThread;

import app.rx.g_2;

/**
 * Returns every thread row, unfiltered; each diameter selects its pitches.
 */
public interface MetricConicalThreadDao extends BaseThreadDao<MetricConicalThread> {
    @Override
    g_2 getThreads();
}
