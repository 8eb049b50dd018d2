/*
 * Room access contract for knuckle thread rows. It declares the inherited getThreads so that every
 * row comes back as a Single list of KnuckleThread.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnuckleThread;

import io.reactivex.Single;
import java.util.List;

public interface KnuckleThreadDao extends BaseThreadDao<KnuckleThread> {

    @Override
    Single<List<KnuckleThread>> getThreads();
}
