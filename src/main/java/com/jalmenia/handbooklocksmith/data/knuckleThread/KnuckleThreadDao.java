package com.jalmenia.handbooklocksmith.data.knuckleThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnuckleThread;

import app.rx.g_2;

/**
 * Threads are listed unfiltered. The query sets no row order.
 */
public interface KnuckleThreadDao extends BaseThreadDao<KnuckleThread> {

    @Override
    g_2 getThreads();
}
