package com.jalmenia.handbooklocksmith.data.conicalInchThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchPitch;

import app.rx.g_2;

/**
 * Pitch rows for conical inch threads, looked up by the diameter string.
 */
public interface ConicalInchPitchDao extends BasePitchDao<ConicalInchPitch> {
    @Override
    g_2 getPitches(String diameter);
}
