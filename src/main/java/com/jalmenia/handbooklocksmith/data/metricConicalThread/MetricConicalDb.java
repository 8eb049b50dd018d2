/*
 * Room database exposing one DAO for metric conical threads and one for pitches;
 * MetricConicalDb_Impl supplies both.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread;

import androidx.room.RoomDatabase;

public abstract class MetricConicalDb extends RoomDatabase {
    public abstract MetricConicalThreadDao getMetricConicalThreadDao();

    public abstract MetricConicalPitchDao getMetricConicalPitchDao();
}
