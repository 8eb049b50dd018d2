/*
 * Binds the generic DataRepository to trapezoidal threads and pitches by supplying two raw
 * resource ids and the two list types Gson needs. The reader and both DAOs go straight to the
 * superclass. This class only fills its four fields once in the constructor and returns them
 * through the overridden getters.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread.repozitory;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.TrapezoidalPitchDao;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.TrapezoidalThreadDao;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalPitch;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalThread;

import java.lang.reflect.Type;

public final class TrapezoidalRepository extends DataRepository<TrapezoidalThread, TrapezoidalPitch> {
    private final int rawPitchFileId;
    private final int rawThreadFileId;
    private final Type threadType;
    private final Type pitchType;


    public TrapezoidalRepository(RawFileReader rawFileReader,
                                 TrapezoidalThreadDao trapezoidalThreadDao,
                                 TrapezoidalPitchDao trapezoidalPitchDao) {
        super(rawFileReader, trapezoidalThreadDao, trapezoidalPitchDao);
        // Thread data and pitch data come from separate raw resources, and each is paired with the
        // list type built just below.
        rawThreadFileId = R.raw.trapezoidal;
        rawPitchFileId = R.raw.trapezoidal_pitch;
        // getType() on the two TypeToken subclasses yields List<? extends TrapezoidalThread> and
        // List<? extends TrapezoidalPitch>. Both are computed once here rather than on each getter
        // call.
        threadType = new TrapezoidalThreadListType().getType();
        pitchType = new TrapezoidalPitchListType().getType();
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
