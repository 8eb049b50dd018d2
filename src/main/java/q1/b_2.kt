package q1

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A SupportSQLiteDatabase with the shrunk name of execSQL, over the database that Room hands on.
 */
class b_2(database: SupportSQLiteDatabase) : SupportSQLiteDatabase by database {
    fun g(sql: String) = execSQL(sql)

    /** Room's open-helper delegate whose steps take the database as a [b_2]. */
    abstract class Delegate(version: Int) : RoomOpenHelper.Delegate(version) {
        abstract fun createAllTables(db: b_2)
        abstract fun dropAllTables(db: b_2)
        abstract fun onCreate(db: b_2)
        abstract fun onOpen(db: b_2)
        open fun onPreMigrate(db: b_2) {}
        open fun onPostMigrate(db: b_2) {}
        open fun onValidateSchema(db: b_2) = RoomOpenHelper.ValidationResult(true, null)

        override fun createAllTables(db: SupportSQLiteDatabase) = createAllTables(b_2(db))
        override fun dropAllTables(db: SupportSQLiteDatabase) = dropAllTables(b_2(db))
        override fun onCreate(db: SupportSQLiteDatabase) = onCreate(b_2(db))
        override fun onOpen(db: SupportSQLiteDatabase) = onOpen(b_2(db))
        override fun onPreMigrate(db: SupportSQLiteDatabase) = onPreMigrate(b_2(db))
        override fun onPostMigrate(db: SupportSQLiteDatabase) = onPostMigrate(b_2(db))
        override fun onValidateSchema(db: SupportSQLiteDatabase) = onValidateSchema(b_2(db))
    }
}
