package app.database;

import android.content.Context;

import androidx.room.Room;

import com.jalmenia.handbooklocksmith.data.acmeThread.AcmeDb;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.ButtressStrengthDb;
import com.jalmenia.handbooklocksmith.data.buttressThread.ButtressDb;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.ConicalInchDb;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.ConicalLockDb;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnuckleDb;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.MetricConicalDb;
import com.jalmenia.handbooklocksmith.data.metricThread.MetricDb;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.PipeCylindricalDb;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.TrapezoidalDb;
import com.jalmenia.handbooklocksmith.data.ustThread.UstDb;

/**
 * The thread screens' database module: one Room database per standard, each in a
 * file of its own. A database opens on its first query; a standard's screen fills it from its raw
 * JSON while its thread table is empty.
 */
public final class ThreadDatabaseModule {
    public final MetricDb metricDb;
    public final PipeCylindricalDb pipeCylindricalDb;
    public final ConicalInchDb conicalInchDb;
    public final TrapezoidalDb trapezoidalDb;
    public final MetricConicalDb metricConicalDb;
    public final ConicalLockDb conicalLockDb;
    public final ButtressDb buttressDb;
    public final ButtressStrengthDb buttressStrengthDb;
    public final KnuckleDb knuckleDb;
    public final UstDb ustDb;
    public final AcmeDb acmeDb;

    public ThreadDatabaseModule(Context context) {
        // MetricDb is at schema version 2 and has no migration: an older file is rebuilt and seeded
        // again.
        metricDb = Room.databaseBuilder(context, MetricDb.class, "metric.db").fallbackToDestructiveMigration(true).build();
        pipeCylindricalDb = Room.databaseBuilder(context, PipeCylindricalDb.class, "pipe_cylindrical.db").build();
        conicalInchDb = Room.databaseBuilder(context, ConicalInchDb.class, "conical_inch.db").build();
        trapezoidalDb = Room.databaseBuilder(context, TrapezoidalDb.class, "trapezoidal.db").build();
        metricConicalDb = Room.databaseBuilder(context, MetricConicalDb.class, "metric_conical.db").build();
        conicalLockDb = Room.databaseBuilder(context, ConicalLockDb.class, "conical_lock.db").build();
        buttressDb = Room.databaseBuilder(context, ButtressDb.class, "buttress.db").build();
        buttressStrengthDb = Room.databaseBuilder(context, ButtressStrengthDb.class, "buttress_strength.db").build();
        knuckleDb = Room.databaseBuilder(context, KnuckleDb.class, "knuckle.db").build();
        ustDb = Room.databaseBuilder(context, UstDb.class, "ust.db").build();
        acmeDb = Room.databaseBuilder(context, AcmeDb.class, "acme.db").build();
    }
}
