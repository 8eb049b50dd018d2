package com.jalmenia.handbooklocksmith.data.conicalInchThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchThread;

import app.rx.g_2;

/**
 * Conical inch thread rows; getThreads returns every row, unfiltered.
 */
public interface ConicalInchThreadDao extends BaseThreadDao<ConicalInchThread> {
    @Override
    g_2 getThreads();
}
