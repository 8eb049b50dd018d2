package q1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The shrunk binding calls of a SupportSQLiteStatement (a string takes its value first), over the
 * statement that Room hands to EntityInsertionAdapter.bind.
 */
public final class i_2 {
    private final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull. */
    public void l(int index) {
        statement.bindNull(index);
    }

    /** bindString, value first. */
    public void y(String value, int index) {
        statement.bindString(index, value);
    }

    /** bindDouble. */
    public void m(int index, double value) {
        statement.bindDouble(index, value);
    }

    /** bindLong. */
    public void r(int index, long value) {
        statement.bindLong(index, value);
    }
}
