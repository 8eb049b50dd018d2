/*
 * Supplies DataRepository with the moment-standard data sources: the raw resource ids for the
 * thread and pitch files, and the Gson list type that matches each. All four are fixed in the
 * constructor, and the getters only return them. The reader and both DAOs go to the DataRepository
 * constructor unchanged.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;

import java.lang.reflect.Type;

public final class MetricMomentRepository extends DataRepository<MetricMomentStandard, MetricMomentPitch> {

    private final int rawThreadFileId;
    private final int rawPitchFileId;
    private final Type threadType;
    private final Type pitchType;

    public MetricMomentRepository(
            RawFileReader rawFileReader,
            MetricMomentStandardDao metricMomentStandardDao,
            MetricMomentPitchDao metricMomentPitchDao
    ) {
        super(rawFileReader, metricMomentStandardDao, metricMomentPitchDao);
        rawThreadFileId = R.raw.metric_moment;
        rawPitchFileId = R.raw.metric_moment_pitch;
        // The type tokens keep the full generic List element type at runtime.
        threadType = new MetricMomentStandardListType().getType();
        pitchType = new MetricMomentPitchListType().getType();
    }

    @Override
    public Type getPitchType() {
        return pitchType;
    }

    @Override
    public int getRawPitchFileId() {
        return rawPitchFileId;
    }

    @Override
    public int getRawThreadFileId() {
        return rawThreadFileId;
    }

    @Override
    public Type getThreadType() {
        return threadType;
    }

}
