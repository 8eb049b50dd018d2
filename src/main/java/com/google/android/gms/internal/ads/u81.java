package com.google.android.gms.internal.ads;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Map;

/**
 * Code that the shrinker moved out of the generated Room databases into shared static helpers.
 */
public final class u81 {
    private u81() {
    }

    /** Puts the last column of a table and returns the table's (empty) foreign key set. */
    public static <K, V, E> HashSet<E> n(Map<K, V> columns, K name, V column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet<>(foreignKeyCount);
    }

    /** Joins the parts of a schema validation message. */
    public static String k(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }

    /** Runs a query whose rows are not needed and tells whether a transaction is still open. */
    public static boolean w(SupportSQLiteDatabase db, String sql) {
        db.query(sql).close();
        return db.inTransaction();
    }
}
