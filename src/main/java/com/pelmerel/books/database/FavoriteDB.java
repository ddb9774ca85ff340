package com.pelmerel.books.database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.d_2;
import androidx.room.x_2;

public abstract class FavoriteDB extends RoomDatabase {

    public abstract FavoriteDao getFavoriteDao();

    private static volatile FavoriteDB INSTANCE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * Returns one shared instance per process, built from the application context so a
         * short-lived caller context is never held.
         */
        public final FavoriteDB getDatabase(final Context context) {
            if (FavoriteDB.INSTANCE == null) {
                synchronized (this) {
                    // Checked again under the lock so two threads that both passed the first check
                    // build only one database.
                    if (FavoriteDB.INSTANCE == null) {
                        x_2 databaseBuilder = d_2.a(context.getApplicationContext(), FavoriteDB.class, "Favorites");
                        databaseBuilder.l_3 = false;
                        databaseBuilder.m = true;
                        FavoriteDB.INSTANCE = (FavoriteDB) databaseBuilder.b();
                    }
                }
            }
            return FavoriteDB.INSTANCE;
        }
    }
}
