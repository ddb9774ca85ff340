package com.pelmerel.books.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.pelmerel.books.database.FavoriteDB
import com.pelmerel.books.model.SurahModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
   This is to access the database off the UI thread so that the app doesn't freeze or "ANR"
 */

class FavoriteRepository {
      /**
       * Reassigned from the passed context on every call before use, so it never carries state
       * between calls.
       */
      private var favoriteDB : FavoriteDB ?= null

      companion object{
            private fun initializeDB(context: Context): FavoriteDB{
                  return FavoriteDB.getDatabase(context)
            }
      }

      //method to insert into favorites
      suspend fun insertFavorite(context: Context,model: SurahModel){
            // This launches on its own IO scope, so the function returns before the insert
            // finishes, and cancelling the caller does not cancel the write.
            CoroutineScope(Dispatchers.IO).launch {
                  favoriteDB = initializeDB(context)
                  favoriteDB?.getFavoriteDao()?.insertFavorite(model = model)
            }
      }

      //method to delete favorites
      suspend fun deleteFavorite(context: Context,model: SurahModel){
            CoroutineScope(Dispatchers.IO).launch {
                  favoriteDB = initializeDB(context)
                  // Rows are matched by verse number and surah name, not by the whole model.
                  favoriteDB?.getFavoriteDao()?.deleteFavorite(model.verseNo,model.surahName)
            }
      }

      //method to get all favorites
      fun getFavoriteList(context: Context): LiveData<List<SurahModel?>>? {
             favoriteDB = initializeDB(context)
            return favoriteDB?.getFavoriteDao()?.getFavorites()
      }
}
