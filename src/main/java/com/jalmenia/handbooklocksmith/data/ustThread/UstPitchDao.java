/*
 * Room DAO for UST pitch rows; it redeclares getPitches with a raw Single, which the
 * implementation fills with the pitches whose diameter matches.
 */
package com.jalmenia.handbooklocksmith.data.ustThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.ustThread.model.UstPitch;

import io.reactivex.Single;
import java.util.List;

public interface UstPitchDao extends BasePitchDao<UstPitch> {
    @Override
    Single getPitches(String diameter);
}
