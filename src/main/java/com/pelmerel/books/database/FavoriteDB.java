/*
 * Hands out one shared Room database named Favorites, built lazily on the first getDatabase call;
 * the static method forwards to the Companion, which returns that same instance on every later
 * call.
 */
package com.pelmerel.books.database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;

public abstract class FavoriteDB extends RoomDatabase {

    public abstract FavoriteDao getFavoriteDao();

    private static volatile FavoriteDB INSTANCE;

    public static final Companion Companion = new Companion();

    public static FavoriteDB getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {
        private Companion() {}

        public final FavoriteDB getDatabase(final Context context) {
            if (FavoriteDB.INSTANCE == null) {
                synchronized (this) {
                    // Rechecked under the lock so threads racing past the first check build only
                    // one database.
                    if (FavoriteDB.INSTANCE == null) {
                        RoomDatabase.Builder<FavoriteDB> databaseBuilder = Room.databaseBuilder(context.getApplicationContext(), FavoriteDB.class, "Favorites");
                        // A stored schema version with no migration path has its tables dropped
                        // and recreated, losing the saved rows.
                        databaseBuilder.fallbackToDestructiveMigration();
                        FavoriteDB.INSTANCE = databaseBuilder.build();
                    }
                }
            }
            return FavoriteDB.INSTANCE;
        }
    }
}
