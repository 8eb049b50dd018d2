/*
 * DAO contract for AcmePitch rows, narrowing the inherited lookup to return the pitches for one
 * diameter as a Single.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmePitch;

import io.reactivex.Single;
import java.util.List;

public interface AcmePitchDao extends BasePitchDao<AcmePitch> {

	@Override
	Single<List<AcmePitch>> getPitches(String diameter);
}
