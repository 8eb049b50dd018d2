package com.jalmenia.handbooklocksmith.data.acmeThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmeThread;

import app.rx.g_2;

/**
 * Reads every ACME thread. Insert is declared in BaseThreadDao.
 */
public interface AcmeThreadDao extends BaseThreadDao<AcmeThread> {

	@Override
	g_2 getThreads();
}
