package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;

import app.rx.g_2;

/**
 * Pitch lookups by diameter, with the return type redeclared from BasePitchDao.
 */
public interface MetricMomentPitchDao extends BasePitchDao<MetricMomentPitch> {
    @Override
    g_2 getPitches(String diameter);
}
