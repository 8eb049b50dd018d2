package o1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo under its shrunk name, built from columns in the shrunk form; equal when the
 * tables are.
 */
public class e_2 {
    private final TableInfo info;

    public e_2(String name, Map<String, ? extends a_2> columns, Set<?> foreignKeys, Set<?> indices) {
        Map<String, TableInfo.Column> roomColumns = new HashMap<>();
        for (Map.Entry<String, ? extends a_2> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        info = new TableInfo(name, roomColumns, (Set<TableInfo.ForeignKey>) foreignKeys, (Set<TableInfo.Index>) indices);
    }

    protected e_2(TableInfo info) {
        this.info = info;
    }

    /** TableInfo.read: the table as the database holds it. */
    public static e_2 a(SupportSQLiteDatabase db, String name) {
        return new e_2(TableInfo.read(db, name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
