package dbcursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under the name that some generated DAOs use. */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
