package app.database;

import android.content.Context;

import androidx.room.Room;

import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MetricMomentDb;

/**
 * The tightening-torque table's database module: its Room database, filled from its raw JSON while
 * its table is empty.
 */
public final class MomentDatabaseModule {
    public final MetricMomentDb database;

    public MomentDatabaseModule(Context context) {
        database = Room.databaseBuilder(context, MetricMomentDb.class, "metric_moment.db").build();
    }
}
