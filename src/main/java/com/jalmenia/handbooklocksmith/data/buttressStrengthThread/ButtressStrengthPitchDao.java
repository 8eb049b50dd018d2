/*
 * Room DAO for buttress strength pitches that narrows the inherited getPitches to a lookup by
 * diameter text, returning the matching rows in a Single.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthPitch;

import io.reactivex.Single;
import java.util.List;

public interface ButtressStrengthPitchDao extends BasePitchDao<ButtressStrengthPitch> {

    @Override
    Single<List<ButtressStrengthPitch>> getPitches(String diameter);
}
