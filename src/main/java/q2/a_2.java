package q2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import dagger.internal.Preconditions;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers that the shrinker merged under one name: Room's DBUtil (t, j), Kotlin's
 * collection functions (p, q, m, D) and Dagger's Preconditions (g). Each hands on to the library.
 */
public final class a_2 {
    private a_2() {
    }

    /** DBUtil.query without a cancellation signal, the cursor not copied. */
    public static Cursor t(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** DBUtil.dropFtsSyncTriggers, run before a migration. */
    public static void j(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /** Dagger's check on the value that a module method provides. */
    public static <T> T g(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }

    /** listOf(element). */
    public static <T> List<T> p(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static <T> List<T> q(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** List.lastIndex. */
    public static int m(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** Thrown when an index passes Int.MAX_VALUE while iterating with an index. */
    public static void D() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
