package com.jalmenia.handbooklocksmith.data.buttressStrengthThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthThread;

import app.rx.g_2;

/**
 * Room DAO for the buttress thread list. Its contract comes from BaseThreadDao.
 */
public interface ButtressStrengthThreadDao extends BaseThreadDao<ButtressStrengthThread> {
    @Override
    g_2 getThreads();
}
