package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers that the app's code shares (statement sequences): inflating a row, a hashCode
 * step, writing and reading a list of parcelables, and steps of the Room databases' schema code.
 */
public final class SharedSteps {

    private SharedSteps() {
    }

    /** Inflates {@code layout} with the parent's context into {@code root}. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach, String expression) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }

    /** One step of a generated hashCode: adds the string's hash, then multiplies. */
    public static int addHash(String value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    /** Writes the list's size and returns an iterator over its elements, to be written next. */
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /** Reads one element with {@code creator} into {@code list} and returns the next index. */
    public static int readInto(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** Puts the last column of a table and returns the table's (empty) foreign key set. */
    public static <K, V, E> HashSet<E> putLastColumn(Map<K, V> columns, K name, V column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet<>(foreignKeyCount);
    }

    /** Joins the parts of a schema validation message. */
    public static String concat(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }

    /** Runs a query whose rows are not needed and tells whether a transaction is still open. */
    public static boolean queryThenInTransaction(SupportSQLiteDatabase db, String sql) {
        db.query(sql).close();
        return db.inTransaction();
    }
}
