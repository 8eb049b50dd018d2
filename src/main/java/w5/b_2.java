package w5;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under its shrunk name. */
public final class b_2 {
    private b_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int k(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
