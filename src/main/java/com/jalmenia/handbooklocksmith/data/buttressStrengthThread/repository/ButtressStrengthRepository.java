/*
 * Adapts the generic DataRepository to buttress strength threads. The constructor passes the raw
 * file reader and both DAOs to the base class, then fixes two raw resource ids and two Gson list
 * types. The four overrides hand back those values, which never change after construction.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread.repository;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.ButtressStrengthPitchDao;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.ButtressStrengthThreadDao;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthPitch;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthThread;

import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public final class ButtressStrengthRepository extends DataRepository<ButtressStrengthThread, ButtressStrengthPitch> {

    private final int rawThreadFileId;
    private final int rawPitchFileId;
    private final Type threadType;
    private final Type pitchType;

    public ButtressStrengthRepository(RawFileReader rawFileReader, ButtressStrengthThreadDao buttressThreadDao,
                                      ButtressStrengthPitchDao buttressPitchDao) {
        // Java requires super first, so a null argument reaches the base constructor before the
        // checks below run.
        super(rawFileReader, buttressThreadDao, buttressPitchDao);
        Intrinsics.checkNotNullParameter(rawFileReader, "rawFileReader");
        Intrinsics.checkNotNullParameter(buttressThreadDao, "buttressThreadDao");
        Intrinsics.checkNotNullParameter(buttressPitchDao, "buttressPitchDao");
        // The thread list and the pitch list come from two separate raw resources.
        this.rawThreadFileId = R.raw.buttress_strength;
        this.rawPitchFileId = R.raw.buttress_strength_pitch;
        // getType is read from the TypeToken subclasses so the element type survives erasure.
        Type threadListType = new ButtressStrengthThreadListType().getType();
        // The string is only a label used in the message if the value is null.
        Intrinsics.checkNotNullExpressionValue(threadListType, "object : TypeToken<List<\u2026trengthThread>>() {}.type");
        this.threadType = threadListType;
        Type pitchListType = new ButtressStrengthPitchListType().getType();
        Intrinsics.checkNotNullExpressionValue(pitchListType, "object : TypeToken<List<\u2026StrengthPitch>>() {}.type");
        this.pitchType = pitchListType;
    }

    @Override
    public final Type getPitchType() {
        return pitchType;
    }

    @Override
    public final int getRawPitchFileId() {
        return rawPitchFileId;
    }

    @Override
    public final int getRawThreadFileId() {
        return rawThreadFileId;
    }

    @Override
    public final Type getThreadType() {
        return threadType;
    }

}
