package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;

import app.rx.g_2;

/**
 * Redeclares getThreads for MetricMomentStandard rows so this entity's DAO can override it.
 */
public interface MetricMomentStandardDao extends BaseThreadDao<MetricMomentStandard> {
    @Override
    g_2 getThreads();
}
