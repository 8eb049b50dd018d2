/*
 * Room database holding the conical inch thread and pitch tables, with one DAO getter for each.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread;

import androidx.room.RoomDatabase;

public abstract class ConicalInchDb extends RoomDatabase {
    public abstract ConicalInchThreadDao getConicalInchThreadDao();
    public abstract ConicalInchPitchDao getConicalInchPitchDao();
}
