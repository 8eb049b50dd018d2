/*
 * Abstract Room database that exposes two DAOs: one for cylindrical pipe thread rows and one for
 * their pitch rows.
 */
package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread;

import androidx.room.RoomDatabase;

public abstract class PipeCylindricalDb extends RoomDatabase {
    public abstract PipeCylindricalThreadDao getPipeCylindricalThreadDao();
    public abstract PipeCylindricalPitchDao getPipeCylindricalPitchDao();
}
