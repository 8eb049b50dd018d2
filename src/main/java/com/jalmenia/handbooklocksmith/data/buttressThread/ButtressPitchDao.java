/*
 * Room DAO for ButtressPitch that re-declares the inherited getPitches, returning a Single that
 * emits the pitch list for one diameter.
 */
package com.jalmenia.handbooklocksmith.data.buttressThread;

import androidx.room.Dao;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressPitch;

import io.reactivex.Single;
import java.util.List;

@Dao
public interface ButtressPitchDao extends BasePitchDao<ButtressPitch> {

    @Override
    Single<List<ButtressPitch>> getPitches(String diameter);

}
