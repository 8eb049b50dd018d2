package com.jalmenia.handbooklocksmith.data.conicalLockThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.model.ConicalLockPitch;

import io.reactivex.Single;
import java.util.List;

/**
 * Pitch DAO for conical-lock threads; getPitches returns an untyped Single, looked up by the
 * thread's diameter.
 */
public interface ConicalLockPitchDao extends BasePitchDao<ConicalLockPitch> {
    @Override
    Single getPitches(String diameter);
}
