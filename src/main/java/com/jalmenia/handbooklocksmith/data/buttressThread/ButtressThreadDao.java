package com.jalmenia.handbooklocksmith.data.buttressThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressThread;

import rx.DeferredResult;

public interface ButtressThreadDao extends BaseThreadDao<ButtressThread> {
    /**
     * Yields every ButtressThread row, with no filter and no ordering.
     */
    @Override
    DeferredResult getThreads();
}
