/*
 * Room database for UST data, exposing one DAO for pitches and one for threads.
 */
package com.jalmenia.handbooklocksmith.data.ustThread;

import androidx.room.RoomDatabase;

public abstract class UstDb extends RoomDatabase {

    public abstract UstPitchDao getPitchDao();

    public abstract UstThreadDao getThreadDao();
}
