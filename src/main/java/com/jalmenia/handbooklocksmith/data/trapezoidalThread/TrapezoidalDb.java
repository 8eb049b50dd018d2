/*
 * Room database type that declares one DAO for trapezoidal threads and one for trapezoidal
 * pitches.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread;

import androidx.room.RoomDatabase;

public abstract class TrapezoidalDb extends RoomDatabase {
	public abstract TrapezoidalThreadDao getTrapezoidalThreadDao();

	public abstract TrapezoidalPitchDao getTrapezoidalPitchDao();
}
