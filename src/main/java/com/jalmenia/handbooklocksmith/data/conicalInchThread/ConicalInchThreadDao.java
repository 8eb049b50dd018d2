/*
 * Narrows BaseThreadDao to ConicalInchThread and re-declares getThreads, whose implementation
 * returns every row of the ConicalInchThread table.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchThread;

import io.reactivex.Single;
import java.util.List;

public interface ConicalInchThreadDao extends BaseThreadDao<ConicalInchThread> {
    @Override
    Single<List<ConicalInchThread>> getThreads();
}
