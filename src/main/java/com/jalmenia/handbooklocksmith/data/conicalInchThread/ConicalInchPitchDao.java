/*
 * Narrows BasePitchDao to ConicalInchPitch and re-declares getPitches, whose implementation
 * returns the rows matching one diameter string.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchPitch;

import io.reactivex.Single;
import java.util.List;

public interface ConicalInchPitchDao extends BasePitchDao<ConicalInchPitch> {
    @Override
    Single<List<ConicalInchPitch>> getPitches(String diameter);
}
