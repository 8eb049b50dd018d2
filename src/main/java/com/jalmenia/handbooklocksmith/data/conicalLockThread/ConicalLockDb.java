/*
 * Room database that exposes one DAO for conical lock threads and one for pitches.
 */
package com.jalmenia.handbooklocksmith.data.conicalLockThread;

import androidx.room.RoomDatabase;

public abstract class ConicalLockDb extends RoomDatabase{
    public abstract ConicalLockThreadDao getConicalLockThreadDao();
    public abstract ConicalLockPitchDao getConicalLockPitchDao();
}
