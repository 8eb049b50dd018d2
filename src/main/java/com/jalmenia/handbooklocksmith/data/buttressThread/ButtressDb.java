/*
 * Room database at schema version 1 holding the ButtressThread and ButtressPitch tables, with one
 * abstract accessor per DAO. exportSchema asks Room to write the schema out at build time.
 */
package com.jalmenia.handbooklocksmith.data.buttressThread;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressPitch;
import com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressThread;

@Database(
    version = 1,
    entities = {
            ButtressThread.class,
            ButtressPitch.class,
    },
    exportSchema = true
)
public abstract class ButtressDb extends RoomDatabase {

    public abstract ButtressThreadDao getButtressThreadDao();

    public abstract ButtressPitchDao getButtressPitchDao();

}
