package com.pelmerel.books.database;

import G4.A_2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.d_2;

import com.google.android.gms.internal.measurement.a2_2;
import com.pelmerel.books.model.SurahModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import l4.i_2;

import o4.e_2;

import q2.F_2;

import v0.j_2;

public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurahModel> __insertionAdapterOfSurahModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorite;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurahModel = new EntityInsertionAdapter<SurahModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose id already exists instead of replacing it. Only `id` is
        // unique, so the same verse inserted twice with a null id gives two rows.
        return "INSERT OR IGNORE INTO `favorite_verses` (`id`,`verseNo`,`arabicText`,`engText`,`isFavorite`,`surahName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(j_2 statement, SurahModel value) {
        // A null id binds NULL, letting AUTOINCREMENT pick the next key.
        if (value.getId() == null) {
          statement.n(1);
        } else {
          statement.v(1, value.getId().intValue());
        }
        statement.v(2, value.getVerseNo());
        statement.g(3, value.getArabicText());
        statement.g(4, value.getEngText());
        // Stored as 0 or 1; read back as true for any nonzero value.
        final int _tmp = value.isFavorite() ? 1 : 0;
        statement.v(5, (long) _tmp);
        statement.g(6, value.getSurahName());
      }
    };
    this.__preparedStmtOfDeleteFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Can remove several rows, since verseNo and surahName are not unique together; matching
        // none is not an error.
        final String _query = "DELETE FROM favorite_verses WHERE verseNo=? and surahName=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFavorite(final SurahModel verse,
      final e_2 continuation) {
    return d_2.b(__db, new Callable<i_2>() {
      @Override
      public i_2 call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSurahModel.insert(verse);
          __db.setTransactionSuccessful();
          return i_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFavorite(final int verseNo, final String surahName,
      final e_2 continuation) {
    return d_2.b(__db, new Callable<i_2>() {
      @Override
      public i_2 call() throws Exception {
        // Bound before the transaction starts; released in the outer finally so the shared
        // statement is returned even when the delete throws.
        final j_2 _stmt = __preparedStmtOfDeleteFavorite.acquire();
        _stmt.v(1, verseNo);
        _stmt.g(2, surahName);
        try {
          __db.beginTransaction();
          try {
            _stmt.l();
            __db.setTransactionSuccessful();
            return i_2.a;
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
    final androidx.room.D_2 _statement = androidx.room.D_2.j(0, _sql);
    final InvalidationTracker _tracker = __db.getInvalidationTracker();
    final String[] _tableNames = {"favorite_verses"};
    final Callable<List<SurahModel>> _computeFunction = new Callable<List<SurahModel>>() {
      @Override
      public List<SurahModel> call() throws Exception {
        final Cursor _cursor = A_2.C(__db, _statement);
        try {
          final int _cursorIndexOfId = F_2.f(_cursor, "id");
          final int _cursorIndexOfVerseNo = F_2.f(_cursor, "verseNo");
          final int _cursorIndexOfArabicText = F_2.f(_cursor, "arabicText");
          final int _cursorIndexOfEngText = F_2.f(_cursor, "engText");
          final int _cursorIndexOfIsFavorite = F_2.f(_cursor, "isFavorite");
          final int _cursorIndexOfSurahName = F_2.f(_cursor, "surahName");
          final List<SurahModel> _result = new ArrayList<SurahModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurahModel _item;
            final Integer _tmpId;
            // `id` is nullable, so NULL is checked first and kept as null instead of read as a
            // number.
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

      @Override
      protected void finalize() {
        _statement.k();
      }
    };
    // Resolve views to their tables and make sure every table is known to the tracker
    final String[] _resolvedTables = _tracker.d(_tableNames);
    // Table names are lowercased with Locale.US so the lookup ignores case and never depends on
    // the device locale; an unknown table throws IllegalArgumentException.
    for (String _table : _resolvedTables) {
      final Map _tableIdLookup = _tracker.d;
      if (!_tableIdLookup.containsKey(_table.toLowerCase(Locale.US))) {
        throw new IllegalArgumentException("There is no table with name ".concat(_table));
      }
    }
    final a2_2 _container = _tracker.j;
    return new androidx.room.F_2((RoomDatabase) _container.A, _container, _computeFunction, _resolvedTables);
  }

  public static List<Class<?>> getRequiredConverters() {
    // All columns are ints, booleans or strings, so no converters are required.
    return Collections.emptyList();
  }
}
