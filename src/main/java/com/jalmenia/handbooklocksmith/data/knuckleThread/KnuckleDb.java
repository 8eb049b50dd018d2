/*
 * Room database contract that exposes one DAO for knuckle threads and one for their pitches.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread;

import androidx.room.RoomDatabase;

public abstract class KnuckleDb extends RoomDatabase {

    public abstract KnuckleThreadDao getThreadDao();

    public abstract KnucklePitchDao getPitchDao();
}
