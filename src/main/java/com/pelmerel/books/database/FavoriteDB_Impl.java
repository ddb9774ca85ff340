package com.pelmerel.books.database;

import android.content.Context;

import androidx.room.A_2;
import androidx.room.B_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t0.a_2;

import v0.b_2;
import v0.g_2;

import w0.h_2;

public final class FavoriteDB_Impl extends FavoriteDB {
  private volatile FavoriteDao _favoriteDao;

  /**
   * Builds the open helper whose callback creates, validates and opens the favorite_verses schema.
   */
  @Override
  public g_2 createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new A_2(2) {
      @Override
      public void createAllTables(b_2 _db) {
        // Column types and NOT NULL flags here must match onValidateSchema, or opening reports a
        // mismatch; `id` alone may be NULL so AUTOINCREMENT can assign it.
        _db.f("CREATE TABLE IF NOT EXISTS `favorite_verses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `verseNo` INTEGER NOT NULL, `arabicText` TEXT NOT NULL, `engText` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `surahName` TEXT NOT NULL)");
        _db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below; change both when the
        // schema changes.
        _db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eebce03fb55574275915230cb296d100')");
      }

      @Override
      public void dropAllTables(b_2 _db) {
        _db.f("DROP TABLE IF EXISTS `favorite_verses`");
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (I0.g_2 _callback : (List<I0.g_2>) _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(b_2 _db) {
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (I0.g_2 _callback : (List<I0.g_2>) _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onOpen(b_2 _db) {
        // The database is stored before the tracker is set up and before callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (I0.g_2 _callback : (List<I0.g_2>) _callbacks) {
            _callback.getClass();
            I0.g_2.a(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(b_2 _db) {
        G4.A_2.k(_db);
      }

      @Override
      public void onPostMigrate(b_2 _db) {
      }

      // Builds the expected description of favorite_verses and compares it with the table read
      // from the file; any difference fails with both shown.
      @Override
      public B_2 onValidateSchema(b_2 _db) {
        final HashMap<String, a_2> _columnsFavoriteVerses = new HashMap<String, a_2>(6);
        // The last argument is true exactly for the columns declared NOT NULL in createAllTables.
        _columnsFavoriteVerses.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
        _columnsFavoriteVerses.put("verseNo", new a_2(0, 1, "verseNo", "INTEGER", null, true));
        _columnsFavoriteVerses.put("arabicText", new a_2(0, 1, "arabicText", "TEXT", null, true));
        _columnsFavoriteVerses.put("engText", new a_2(0, 1, "engText", "TEXT", null, true));
        _columnsFavoriteVerses.put("isFavorite", new a_2(0, 1, "isFavorite", "INTEGER", null, true));
        _columnsFavoriteVerses.put("surahName", new a_2(0, 1, "surahName", "TEXT", null, true));
        final HashSet _foreignKeysFavoriteVerses = new HashSet(0);
        final HashSet _indicesFavoriteVerses = new HashSet(0);
        final t0.e_2 _infoFavoriteVerses = new t0.e_2("favorite_verses", _columnsFavoriteVerses, _foreignKeysFavoriteVerses, _indicesFavoriteVerses);
        final t0.e_2 _existingFavoriteVerses = t0.e_2.a(_db, "favorite_verses");
        if (! _infoFavoriteVerses.equals(_existingFavoriteVerses)) {
          return new B_2("favorite_verses(com.pelmerel.books.model.SurahModel).\n"
                  + " Expected:\n" + _infoFavoriteVerses + "\n"
                  + " Found:\n" + _existingFavoriteVerses, false);
        }
        return new B_2(null, true);
      }
    }, "eebce03fb55574275915230cb296d100", "298cbe1a5040f3608786d8156f8b7e09");
    final Context _context = config.a;
    final v0.e_2 _sqliteConfig = new v0.e_2(_context, config.b, _openCallback, false);
    final g_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only favorite_verses is tracked; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_verses");
  }

  /**
   * Must not run on the main thread; the delete is all-or-nothing.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final b_2 _db = ((h_2) super.getOpenHelper()).a();
    try {
      super.beginTransaction();
      _db.f("DELETE FROM `favorite_verses`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.B("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.r()) {
        _db.f("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<s0.a_2> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<s0.a_2> _autoMigrations = new ArrayList<s0.a_2>();
    return _autoMigrations;
  }

  /**
   * Lazily creates one DAO per database, using double-checked locking on the volatile field.
   */
  @Override
  public FavoriteDao getFavoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }
}
