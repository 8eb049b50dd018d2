/*
 * Room access contract for knuckle pitch rows. It declares the inherited getPitches lookup so that
 * it returns KnucklePitch lists wrapped in an RxJava Single.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnucklePitch;

import io.reactivex.Single;
import java.util.List;

public interface KnucklePitchDao extends BasePitchDao<KnucklePitch> {

    @Override
    Single<List<KnucklePitch>> getPitches(String diameter);
}
