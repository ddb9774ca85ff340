/*
 * Implements the abstract FavoriteDB on Room's runtime for one table, favorite_verses. Room calls
 * createOpenHelper to wire a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema at version 2. It calls createInvalidationTracker so queries on the table can be rerun
 * after writes. getFavoriteDao lazily hands out one FavoriteDao_Impl bound to this database, and
 * clearAllTables empties the table away from the main thread.
 */
package com.pelmerel.books.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FavoriteDB_Impl extends FavoriteDB {
  /**
   * Volatile so the double-checked creation in getFavoriteDao publishes a fully built DAO to other
   * threads.
   */
  private volatile FavoriteDao _favoriteDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 is compared with the stored database version; with no migration and the
    // destructive fallback set in FavoriteDB, a mismatch leads to dropAllTables and then
    // createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_verses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `verseNo` INTEGER NOT NULL, `arabicText` TEXT NOT NULL, `engText` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `surahName` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed first to RoomOpenHelper below, so later
        // opens can confirm the file matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eebce03fb55574275915230cb296d100')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `favorite_verses`");
        // Callbacks registered on the builder are told that stored data was discarded.
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle and invalidation tracker are set before user callbacks run, so those
        // callbacks can rely on both.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of favorite_verses: id is the nullable primary key at position 1, the
        // other five columns are NOT NULL and outside the key, and none has a default value.
        final HashMap<String, TableInfo.Column> _columnsFavoriteVerses = new HashMap<String, TableInfo.Column>(6);
        _columnsFavoriteVerses.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVerses.put("verseNo", new TableInfo.Column("verseNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVerses.put("arabicText", new TableInfo.Column("arabicText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVerses.put("engText", new TableInfo.Column("engText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVerses.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVerses.put("surahName", new TableInfo.Column("surahName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysFavoriteVerses = new HashSet(0);
        final HashSet _indicesFavoriteVerses = new HashSet(0);
        final TableInfo _infoFavoriteVerses = new TableInfo("favorite_verses", _columnsFavoriteVerses, _foreignKeysFavoriteVerses, _indicesFavoriteVerses);
        // Reads the live table; any difference in columns, types, nullability, keys or indices
        // fails validation with an Expected/Found message naming SurahModel.
        final TableInfo _existingFavoriteVerses = TableInfo.read(_db, "favorite_verses");
        if (! _infoFavoriteVerses.equals(_existingFavoriteVerses)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_verses(com.pelmerel.books.model.SurahModel).\n"
                  + " Expected:\n" + _infoFavoriteVerses + "\n"
                  + " Found:\n" + _existingFavoriteVerses);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eebce03fb55574275915230cb296d100", "298cbe1a5040f3608786d8156f8b7e09");
    final Context _context = config.context;
    // The platform open helper gets the database name from the builder config and this
    // RoomOpenHelper as its callback, so the schema handling above runs when the file opens.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only favorite_verses is observed; no FTS shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_verses");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_verses`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint and then VACUUM shrink the file; VACUUM is
      // skipped while an outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO declares no type converters, so FavoriteDao maps to an empty list.
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FavoriteDao getFavoriteDao() {
    // Fast path without locking once the DAO exists; the recheck inside the lock keeps one
    // instance per database.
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
