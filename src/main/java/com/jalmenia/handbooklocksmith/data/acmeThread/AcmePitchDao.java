package com.jalmenia.handbooklocksmith.data.acmeThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmePitch;

import app.rx.g_2;

/**
 * Pitch rows for one thread diameter. Insert is declared in BasePitchDao.
 */
public interface AcmePitchDao extends BasePitchDao<AcmePitch> {

	@Override
	g_2 getPitches(String diameter);
}
