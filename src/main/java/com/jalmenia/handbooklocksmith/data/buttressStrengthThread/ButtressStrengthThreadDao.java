/*
 * Room DAO for buttress strength threads that overrides the inherited getThreads so its Single
 * carries ButtressStrengthThread rows.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthThread;

import io.reactivex.Single;
import java.util.List;

public interface ButtressStrengthThreadDao extends BaseThreadDao<ButtressStrengthThread> {
    @Override
    Single<List<ButtressStrengthThread>> getThreads();
}
