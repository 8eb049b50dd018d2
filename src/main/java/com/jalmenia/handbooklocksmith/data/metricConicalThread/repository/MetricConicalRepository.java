/*
 * Supplies DataRepository with what it needs to load conical metric thread data: the raw resource
 * ids for the thread and pitch files, and the Gson list types to parse each into. All four values
 * are fixed in the constructor, and the overridden getters only return them. The reader and both
 * DAOs go to the DataRepository constructor unchanged.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread.repository;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.MetricConicalPitchDao;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.MetricConicalThreadDao;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalPitch;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalThread;

import java.lang.reflect.Type;

public final class MetricConicalRepository extends DataRepository<MetricConicalThread, MetricConicalPitch> {

    private final int rawThreadFileId;
    private final int rawPitchFileId;
    private final Type threadType;
    private final Type pitchType;

    public MetricConicalRepository(
            RawFileReader rawFileReader,
            MetricConicalThreadDao metricConicalThreadDao,
            MetricConicalPitchDao metricConicalPitchDao
    ) {
        super(rawFileReader, metricConicalThreadDao, metricConicalPitchDao);
        rawThreadFileId = R.raw.metric_conical;
        rawPitchFileId = R.raw.metric_conical_pitch;
        // The token subclasses capture the full generic List type, which a plain List.class would
        // lose to erasure.
        threadType = new MetricConicalThreadListType().getType();
        pitchType = new MetricConicalPitchListType().getType();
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
