/*
 * Sets up DataRepository for knuckle threads. The constructor passes the reader and both DAOs to
 * the superclass, then fixes the raw resource ids and Gson list types. The getters hand these four
 * values back unchanged.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread.repository;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnucklePitchDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnuckleThreadDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnucklePitch;
import com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnuckleThread;

import java.lang.reflect.Type;

public final class KnuckleRepository extends DataRepository<KnuckleThread, KnucklePitch> {
    public KnuckleRepository(RawFileReader rawFileReader,
                             KnuckleThreadDao knuckleThreadDao,
                             KnucklePitchDao knucklePitchDao) {
        super(rawFileReader, knuckleThreadDao, knucklePitchDao);

        // Thread and pitch data come from two separate raw resources, and each id pairs with the
        // Type built below for the same kind of record.
        this.rawThreadFileId = R.raw.knuckle;
        this.rawPitchFileId = R.raw.knuckle_pitch;

        // A TypeToken subclass keeps the generic List element type available at runtime, which a
        // plain List.class would lose.
        final Type threadType = new KnuckleThreadListType().getType();
        this.threadType = threadType;

        final Type pitchType = new KnucklePitchListType().getType();
        this.pitchType = pitchType;
    }

    /**
     * These fields are assigned only after super(...) returns, so any getter called from within
     * the superclass constructor would see 0 or null instead of the values set above.
     */
    @Override
    public int getRawThreadFileId() {
        return rawThreadFileId;
    }

    @Override
    public int getRawPitchFileId() {
        return rawPitchFileId;
    }

    @Override
    public Type getThreadType() {
        return threadType;
    }

    @Override
    public Type getPitchType() {
        return pitchType;
    }


    private final int rawThreadFileId;
    private final int rawPitchFileId;
    private final Type threadType;
    private final Type pitchType;
}
