/*
 * Room database type exposing the DAOs for the metric thread and metric pitch tables.
 */
package com.jalmenia.handbooklocksmith.data.metricThread;

import androidx.room.RoomDatabase;

public abstract class MetricDb extends RoomDatabase {
    public abstract MetricThreadDao getMetricThreadDao();
    public abstract MetricPitchDao getMetricPitchDao();
}
