/*
 * DAO contract for AcmeThread rows, returning every stored thread as a Single list.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmeThread;

import io.reactivex.Single;
import java.util.List;

public interface AcmeThreadDao extends BaseThreadDao<AcmeThread> {

	@Override
	Single<List<AcmeThread>> getThreads();
}
