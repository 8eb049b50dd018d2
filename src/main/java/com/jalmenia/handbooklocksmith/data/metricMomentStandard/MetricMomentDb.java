/*
 * A Room database type that exposes one DAO for moment-standard threads and one for their pitches.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import androidx.room.RoomDatabase;

public abstract class MetricMomentDb extends RoomDatabase {
    public abstract MetricMomentStandardDao getThreadDao();

    public abstract MetricMomentPitchDao getPitchDao();

}
