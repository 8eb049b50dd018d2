/*
 * Room data-access implementation for ButtressStrengthThread rows. insert writes a whole list
 * through one prepared INSERT inside a single transaction. getThreads returns an RxJava Single
 * that, on subscription, runs SELECT * and maps every cursor row to a new entity. Both paths use
 * the RoomDatabase passed to the constructor, and the insertion adapter is built once there and
 * reused by every insert call.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ButtressStrengthThreadDao_Impl implements ButtressStrengthThreadDao {
  // Database handle shared by the insert path and the query path.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ButtressStrengthThread> __insertionAdapterOfButtressStrengthThread;

  // No type converters are needed because every column maps to a long or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public ButtressStrengthThreadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT statement and calls bind once per entity in the list.
    this.__insertionAdapterOfButtressStrengthThread = new EntityInsertionAdapter<ButtressStrengthThread>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid; an entity with
        // id 7 keeps 7. OR ABORT makes a duplicate id fail the statement instead of replacing the
        // row.
        return "INSERT OR ABORT INTO `ButtressStrengthThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ButtressStrengthThread entity) {
        // Placeholder positions 1 to 3 must follow the column order in the INSERT above.
        statement.bindLong(1, entity.getId());
        // A nullable String is bound as SQL NULL, because bindString does not take null.
        if (entity.getPrettyName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrettyName());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDiameter());
        }
      }
    };
  }

  @Override
  public void insert(@NonNull final List<? extends ButtressStrengthThread> model) {
    // Room rejects a blocking transaction here if a suspending transaction is already open on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // With one transaction, a failure on any row rolls back every row in the same call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfButtressStrengthThread.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise it rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ButtressStrengthThread>> getThreads() {
    final String _sql = "SELECT * FROM ButtressStrengthThread";
    // The query takes no arguments, so the statement is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription; the Single then emits the list or an error thrown by call.
    return RxRoom.createSingle(new Callable<List<ButtressStrengthThread>>() {
      @Override
      @NonNull
      public List<ButtressStrengthThread> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(_cursor, "prettyName");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          // The list is presized to the row count, so an empty table yields an empty list, not
          // null.
          final List<ButtressStrengthThread> _result = new ArrayList<ButtressStrengthThread>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ButtressStrengthThread _item;
            _item = new ButtressStrengthThread();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPrettyName;
            // A NULL column is read as Java null instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfPrettyName)) {
              _tmpPrettyName = null;
            } else {
              _tmpPrettyName = _cursor.getString(_cursorIndexOfPrettyName);
            }
            _item.setPrettyName(_tmpPrettyName);
            final String _tmpDiameter;
            if (_cursor.isNull(_cursorIndexOfDiameter)) {
              _tmpDiameter = null;
            } else {
              _tmpDiameter = _cursor.getString(_cursorIndexOfDiameter);
            }
            _item.setDiameter(_tmpDiameter);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is released only when this callable is garbage-collected, so
        // repeated subscriptions can reuse it.
        _statement.release();
      }
    });
  }
}
