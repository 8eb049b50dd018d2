/*
 * Supplies the conical inch specifics to the shared DataRepository: the raw resource ids of the
 * thread and pitch files, and the full generic list types for their contents. The reader and both
 * DAOs go straight to the parent constructor. Each type is resolved once in the constructor and is
 * returned unchanged by its getter.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread.repository;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.ConicalInchPitchDao;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.ConicalInchThreadDao;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchPitch;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchThread;

import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public final class ConicalInchRepository extends DataRepository<ConicalInchThread, ConicalInchPitch> {
    private final Type threadType;
    private final Type pitchType;
    /**
     * Resource ids from the generated R class, fixed at build time.
     */
    private final int rawThreadFileId = R.raw.conical_inch;
    private final int rawPitchFileId = R.raw.conical_inch_pitch;

    public ConicalInchRepository(RawFileReader rawFileReader, ConicalInchThreadDao conicalInchThreadDao, ConicalInchPitchDao conicalInchPitchDao) {
        super(rawFileReader, conicalInchThreadDao, conicalInchPitchDao);
        // Java requires super to run first, so these null checks fire only after the parent
        // constructor has already received the arguments.
        Intrinsics.checkNotNullParameter(rawFileReader, "rawFileReader");
        Intrinsics.checkNotNullParameter(conicalInchThreadDao, "conicalInchThreadDao");
        Intrinsics.checkNotNullParameter(conicalInchPitchDao, "conicalInchPitchDao");

        // getType on a TypeToken subclass yields the parameterized list type rather than the raw
        // List. The check that follows only guards against a null result.
        Type threadListType = new ConicalInchThreadListType().getType();
        Intrinsics.checkNotNullExpressionValue(threadListType, "object : TypeToken<List<\u2026calInchThread>>() {}.type");
        this.threadType = threadListType;

        Type pitchListType = new ConicalInchPitchListType().getType();
        Intrinsics.checkNotNullExpressionValue(pitchListType, "object : TypeToken<List<\u2026icalInchPitch>>() {}.type");
        this.pitchType = pitchListType;
    }

    @Override
    public Type getThreadType() {
        return this.threadType;
    }

    @Override
    public Type getPitchType() {
        return this.pitchType;
    }

    @Override
    public int getRawThreadFileId() {
        return this.rawThreadFileId;
    }

    @Override
    public int getRawPitchFileId() {
        return this.rawPitchFileId;
    }
}
