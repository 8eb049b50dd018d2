package com.jalmenia.handbooklocksmith.data.buttressStrengthThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthPitch;

import app.rx.g_2;

/**
 * Narrows BasePitchDao to buttress pitches, which are looked up by their diameter text.
 */
public interface ButtressStrengthPitchDao extends BasePitchDao<ButtressStrengthPitch> {

    @Override
    g_2 getPitches(String diameter);
}
