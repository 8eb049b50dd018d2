/*
 * Room database that exposes one DAO for buttress strength pitches and one for buttress strength
 * threads.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread;

import androidx.room.RoomDatabase;

public abstract class ButtressStrengthDb extends RoomDatabase {
    public abstract ButtressStrengthPitchDao getButtressStrengthPitchDao();

    public abstract ButtressStrengthThreadDao getButtressStrengthThreadDao();
}
