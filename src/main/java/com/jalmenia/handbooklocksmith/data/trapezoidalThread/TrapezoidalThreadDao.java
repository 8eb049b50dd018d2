package com.jalmenia.handbooklocksmith.data.trapezoidalThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalThread;

import app.rx.g_2;

/**
 * Redeclares the inherited getThreads so Room generates it for TrapezoidalThread.
 */
public interface TrapezoidalThreadDao extends BaseThreadDao<TrapezoidalThread> {
    @Override
    g_2 getThreads();
}
