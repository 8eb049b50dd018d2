package o1;

import androidx.room.util.TableInfo;

/**
 * A column of Room's schema check under its shrunk name, its arguments in the shrunk order:
 * primary key position, origin, name, type, default value, not null.
 */
public class a_2 {
    final TableInfo.Column column;

    public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
