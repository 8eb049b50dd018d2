package com.jalmenia.handbooklocksmith.data.buttressThread;

import androidx.room.Dao;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressPitch;

import app.rx.g_2;

/**
 * Pitch rows are looked up by the diameter text of a thread.
 */
@Dao
public interface ButtressPitchDao extends BasePitchDao<ButtressPitch> {

    @Override
    g_2 getPitches(String diameter);

}
