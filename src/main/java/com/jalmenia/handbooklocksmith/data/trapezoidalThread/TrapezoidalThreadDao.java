/*
 * Declares the read side for TrapezoidalThread rows, narrowing the inherited getThreads to a
 * Single holding the full thread list.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalThread;

import io.reactivex.Single;
import java.util.List;

public interface TrapezoidalThreadDao extends BaseThreadDao<TrapezoidalThread> {
    @Override
    Single<List<TrapezoidalThread>> getThreads();
}
