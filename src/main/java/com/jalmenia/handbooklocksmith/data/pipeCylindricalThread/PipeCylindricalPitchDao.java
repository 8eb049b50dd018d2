package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalPitch;

import app.rx.g_2;

/**
 * Pitch rows belong to a thread only by equal diameter text; no foreign key enforces it.
 */
public abstract interface PipeCylindricalPitchDao extends BasePitchDao<PipeCylindricalPitch> {
    @Override
    g_2 getPitches(String diameter);
}
