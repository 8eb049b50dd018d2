/*
 * Room DAO for UST thread rows, redeclaring BaseThreadDao's getThreads with a raw Single return
 * type.
 */
package com.jalmenia.handbooklocksmith.data.ustThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.ustThread.model.UstThread;

import io.reactivex.Single;
import java.util.List;

public interface UstThreadDao extends BaseThreadDao<UstThread> {
    @Override
    Single getThreads();
}
