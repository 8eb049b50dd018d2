/*
 * Declares the Room query for ConicalLockThread, overriding getThreads from BaseThreadDao to load
 * every row of that table as a Single list.
 */
package com.jalmenia.handbooklocksmith.data.conicalLockThread;

import androidx.room.Dao;
import androidx.room.Query;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.model.ConicalLockThread;

import io.reactivex.Single;
import java.util.List;

@Dao
public interface ConicalLockThreadDao extends BaseThreadDao<ConicalLockThread> {

    @Override
    @Query("SELECT * FROM ConicalLockThread")
    Single<List<ConicalLockThread>> getThreads();

}
