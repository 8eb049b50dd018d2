/*
 * Pitch DAO contract for PipeCylindricalPitch rows; getPitches returns, as an RxJava Single, the
 * rows stored under the given diameter.
 */
package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalPitch;

import io.reactivex.Single;
import java.util.List;

public interface PipeCylindricalPitchDao extends BasePitchDao<PipeCylindricalPitch> {
    @Override
    Single<List<PipeCylindricalPitch>> getPitches(String diameter);
}
