package com.jalmenia.handbooklocksmith.data.knuckleThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnucklePitch;

import app.rx.g_2;

/**
 * Pitches are looked up by the diameter text stored with them.
 */
public interface KnucklePitchDao extends BasePitchDao<KnucklePitch> {

    @Override
    g_2 getPitches(String diameter);
}
