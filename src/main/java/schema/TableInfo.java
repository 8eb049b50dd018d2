package schema;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

/** The same table check as o1.e_2, under the name some generated databases use. */
public class TableInfo extends o1.e_2 {
    public TableInfo(String name, Map<String, ? extends o1.a_2> columns, Set<?> foreignKeys, Set<?> indices) {
        super(name, columns, foreignKeys, indices);
    }

    private TableInfo(androidx.room.util.TableInfo info) {
        super(info);
    }

    /** TableInfo.read: the table as the database holds it. */
    public static TableInfo read(SupportSQLiteDatabase db, String name) {
        return new TableInfo(androidx.room.util.TableInfo.read(db, name));
    }

    /** The shrunk-order column, nested as Room nests it. */
    public static class Column extends o1.a_2 {
        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            super(primaryKeyPosition, createdFrom, name, type, defaultValue, notNull);
        }
    }
}
