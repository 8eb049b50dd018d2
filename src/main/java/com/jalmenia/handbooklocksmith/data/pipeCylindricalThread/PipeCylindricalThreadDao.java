/*
 * Thread DAO contract that narrows BaseThreadDao's getThreads to return PipeCylindricalThread rows
 * as an RxJava Single list.
 */
package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread;

import com.jalmenia.handbooklocksmith.data.BaseThreadDao;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalThread;

import io.reactivex.Single;
import java.util.List;

public interface PipeCylindricalThreadDao extends BaseThreadDao<PipeCylindricalThread> {
    @Override
    Single<List<PipeCylindricalThread>> getThreads();
}
