/*
 * Sets up the shared DataRepository for conical lock threads. It passes the raw-file reader and
 * the two DAOs to the superclass, then records the raw resources and Gson list types for threads
 * and for pitches. The thread resource goes with threadType and the pitch resource with pitchType.
 * All four values are fixed in the constructor and afterwards only read through getters.
 */
package com.jalmenia.handbooklocksmith.data.conicalLockThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.ConicalLockPitchDao;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.ConicalLockThreadDao;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.model.ConicalLockPitch;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.model.ConicalLockThread;

import java.lang.reflect.Type;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConicalLockRepository extends DataRepository<ConicalLockThread, ConicalLockPitch> {

    private final Type pitchType;
    private final Type threadType;
    private final int rawPitchFileId;
    private final int rawThreadFileId;

    public ConicalLockRepository(RawFileReader rawFileReader,
                                 ConicalLockThreadDao conicalLockThreadDao,
                                 ConicalLockPitchDao conicalLockPitchDao) {
        super(rawFileReader, conicalLockThreadDao, conicalLockPitchDao);

        this.rawThreadFileId = R.raw.conical_lock;
        this.rawPitchFileId = R.raw.conical_lock_pitch;

        // The anonymous TypeToken subclass keeps the generic list type available at runtime
        // despite type erasure. This lets Gson turn a JSON array into ConicalLockThread elements
        // instead of plain maps.
        Type threadTypeFactory = new TypeToken<List<? extends ConicalLockThread>>() {
        }.getType();
        // Throws if getType returns null, so threadType, and below it pitchType, are never null
        // once the constructor finishes.
        Intrinsics.checkNotNullExpressionValue(threadTypeFactory, "object : TypeToken<List<\u2026calLockThread>>() {}.type");
        threadType = threadTypeFactory;
        Type pitchTypeFactory = new TypeToken<List<? extends ConicalLockPitch>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(pitchTypeFactory, "object : TypeToken<List<\u2026icalLockPitch>>() {}.type");
        pitchType = pitchTypeFactory;
    }

    public final Type getPitchType() {
        return this.pitchType;
    }

    public final int getRawPitchFileId() {
        return this.rawPitchFileId;
    }

    public final int getRawThreadFileId() {
        return this.rawThreadFileId;
    }

    public final Type getThreadType() {
        return this.threadType;
    }
}
