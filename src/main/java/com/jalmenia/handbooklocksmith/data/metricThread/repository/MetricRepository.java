/*
 * Configures DataRepository for metric threads with two raw resource files, one of thread data and
 * one of pitch data, and two Gson list types for parsing them. The four overridden getters return
 * values fixed when the object is built. The reader and both DAOs go straight to the base class.
 */
package com.jalmenia.handbooklocksmith.data.metricThread.repository;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.metricThread.MetricPitchDao;
import com.jalmenia.handbooklocksmith.data.metricThread.MetricThreadDao;
import com.jalmenia.handbooklocksmith.data.metricThread.model.MetricPitch;
import com.jalmenia.handbooklocksmith.data.metricThread.model.MetricThread;

import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public final class MetricRepository extends DataRepository<MetricThread, MetricPitch> {
    /**
     * Each TypeToken subclass is instantiated once, and getType returns its captured List of
     * MetricThread or MetricPitch, which an ordinary Class object cannot express.
     */
    private final Type threadType = new MetricThreadListType().getType();
    private final Type pitchType = new MetricPitchListType().getType();
    private final int rawThreadFileId = R.raw.metric;
    private final int rawPitchFileId = R.raw.metric_pitch;

    public MetricRepository(RawFileReader rawFileReader, MetricThreadDao metricThreadDao, MetricPitchDao metricPitchDao) {
        super(rawFileReader, metricThreadDao, metricPitchDao);
        // Java requires the super call first, so a null argument has already reached
        // DataRepository before these checks throw.
        Intrinsics.checkNotNullParameter(rawFileReader, "rawFileReader");
        Intrinsics.checkNotNullParameter(metricThreadDao, "metricThreadDao");
        Intrinsics.checkNotNullParameter(metricPitchDao, "metricPitchDao");
    }

    @Override
    public Type getPitchType() {
        return this.pitchType;
    }

    @Override
    public int getRawPitchFileId() {
        return this.rawPitchFileId;
    }

    @Override
    public int getRawThreadFileId() {
        return this.rawThreadFileId;
    }

    @Override
    public Type getThreadType() {
        return this.threadType;
    }
}
