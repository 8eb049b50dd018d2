/*
 * Declares the read query for buttress threads, narrowing BaseThreadDao's getThreads so it returns
 * ButtressThread rows as an RxJava Single.
 */
package com.jalmenia.handbooklocksmith.data.buttressThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressThread;

import io.reactivex.Single;
import java.util.List;

public interface ButtressThreadDao extends BaseThreadDao<ButtressThread> {
    @Override
    Single<List<ButtressThread>> getThreads();
}
