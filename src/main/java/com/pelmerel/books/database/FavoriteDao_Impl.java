/*
 * Carries out FavoriteDao against favorite_verses through the RoomDatabase passed in. Inserts and
 * deletes are suspending calls that CoroutinesRoom runs as transactions, reusing one insertion
 * adapter and one shared delete statement built in the constructor. getFavorites turns a
 * full-table SELECT into LiveData that the invalidation tracker refreshes whenever favorite_verses
 * changes, mapping each row back to a SurahModel.
 */
package com.pelmerel.books.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelmerel.books.model.SurahModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurahModel> __insertionAdapterOfSurahModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorite;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurahModel = new EntityInsertionAdapter<SurahModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes an insert whose id already exists a silent no-op instead of an error.
        return "INSERT OR IGNORE INTO `favorite_verses` (`id`,`verseNo`,`arabicText`,`engText`,`isFavorite`,`surahName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SurahModel value) {
        // A null id binds NULL and lets AUTOINCREMENT assign the key; for example, if the largest
        // id ever used is 7, the new row gets 8.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId().intValue());
        }
        statement.bindLong(2, value.getVerseNo());
        statement.bindString(3, value.getArabicText());
        statement.bindString(4, value.getEngText());
        // The boolean is stored as 1 or 0 and read back with any nonzero value meaning true.
        final int _tmp = value.isFavorite() ? 1 : 0;
        statement.bindLong(5, (long) _tmp);
        statement.bindString(6, value.getSurahName());
      }
    };
    this.__preparedStmtOfDeleteFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both verseNo and surahName must match; a pair with no row deletes nothing and raises no
        // error.
        final String _query = "DELETE FROM favorite_verses WHERE verseNo=? and surahName=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFavorite(final SurahModel verse,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable in Room's transaction context off the caller's thread; the
    // returned Object is the coroutine result, either Unit or a suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only if it finishes without throwing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSurahModel.insert(verse);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFavorite(final int verseNo, final String surahName,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorite.acquire();
        _stmt.bindLong(1, verseNo);
        _stmt.bindString(2, surahName);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFavorite.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SurahModel>> getFavorites() {
    final String _sql = "SELECT * FROM favorite_verses";
    // There are no bind arguments, so the query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final InvalidationTracker _tracker = __db.getInvalidationTracker();
    final String[] _tableNames = {"favorite_verses"};
    final Callable<List<SurahModel>> _computeFunction = new Callable<List<SurahModel>>() {
      @Override
      public List<SurahModel> call() throws Exception {
        // Runs synchronously on each LiveData recompute, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVerseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "verseNo");
          final int _cursorIndexOfArabicText = CursorUtil.getColumnIndexOrThrow(_cursor, "arabicText");
          final int _cursorIndexOfEngText = CursorUtil.getColumnIndexOrThrow(_cursor, "engText");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSurahName = CursorUtil.getColumnIndexOrThrow(_cursor, "surahName");
          // Sized to the row count so the list does not grow while it fills.
          final List<SurahModel> _result = new ArrayList<SurahModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurahModel _item;
            final Integer _tmpId;
            // id may be NULL in the schema, so it maps to a null Integer rather than 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpVerseNo;
            _tmpVerseNo = _cursor.getInt(_cursorIndexOfVerseNo);
            final String _tmpArabicText;
            _tmpArabicText = _cursor.getString(_cursorIndexOfArabicText);
            final String _tmpEngText;
            _tmpEngText = _cursor.getString(_cursorIndexOfEngText);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final String _tmpSurahName;
            _tmpSurahName = _cursor.getString(_cursorIndexOfSurahName);
            _item = new SurahModel(_tmpId,_tmpVerseNo,_tmpArabicText,_tmpEngText,_tmpIsFavorite,_tmpSurahName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every recompute, so it goes back to Room's pool only when the
      // callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    // false means each recompute runs outside a transaction; each call returns a new LiveData,
    // which queries only while it is observed.
    return _tracker.createLiveData(_tableNames, false, _computeFunction);
  }

  public static List<Class<?>> getRequiredConverters() {
    // SurahModel's column types need no converters; FavoriteDB_Impl reads this list.
    return Collections.emptyList();
  }
}
