/*
 * Room database base type exposing a thread DAO and a pitch DAO.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread;

import androidx.room.RoomDatabase;

public abstract class AcmeDb extends RoomDatabase {
	public abstract AcmeThreadDao getThreadDao();
	public abstract AcmePitchDao getPitchDao();
}
