package com.google.android.gms.internal.ads;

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
 * The thread screens' database module (no ads code): one Room database per standard, each in a
 * file of its own. A database opens on its first query; a standard's screen fills it from its raw
 * JSON while its thread table is empty.
 */
public final class a6_2 {
    public final MetricDb a;
    public final PipeCylindricalDb b;
    public final ConicalInchDb c;
    public final TrapezoidalDb d;
    public final MetricConicalDb e;
    public final ConicalLockDb f;
    public final ButtressDb g;
    public final ButtressStrengthDb h;
    public final KnuckleDb i;
    public final UstDb j;
    public final AcmeDb k;

    public a6_2(Context context) {
        // MetricDb is at schema version 2 and has no migration: an older file is rebuilt and seeded
        // again.
        a = Room.databaseBuilder(context, MetricDb.class, "metric.db").fallbackToDestructiveMigration(true).build();
        b = Room.databaseBuilder(context, PipeCylindricalDb.class, "pipe_cylindrical.db").build();
        c = Room.databaseBuilder(context, ConicalInchDb.class, "conical_inch.db").build();
        d = Room.databaseBuilder(context, TrapezoidalDb.class, "trapezoidal.db").build();
        e = Room.databaseBuilder(context, MetricConicalDb.class, "metric_conical.db").build();
        f = Room.databaseBuilder(context, ConicalLockDb.class, "conical_lock.db").build();
        g = Room.databaseBuilder(context, ButtressDb.class, "buttress.db").build();
        h = Room.databaseBuilder(context, ButtressStrengthDb.class, "buttress_strength.db").build();
        i = Room.databaseBuilder(context, KnuckleDb.class, "knuckle.db").build();
        j = Room.databaseBuilder(context, UstDb.class, "ust.db").build();
        k = Room.databaseBuilder(context, AcmeDb.class, "acme.db").build();
    }
}
