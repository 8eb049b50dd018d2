package com.jalmenia.handbooklocksmith.data.metricThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.metricThread.model.MetricThread;

import app.rx.g_2;

/**
 * Redeclares getThreads for MetricThread rows so this entity's DAO can override it.
 */
public interface MetricThreadDao extends BaseThreadDao<MetricThread> {
    @Override
    g_2 getThreads();
}
