/*
 * Forwards favorite insert, delete and list requests from the screen to one FavoriteRepository,
 * passing the caller's Context each time. Writes are launched in viewModelScope, and reads return
 * the repository's LiveData directly.
 */
package com.pelmerel.books.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmerel.books.model.SurahModel
import com.pelmerel.books.repository.FavoriteRepository
import kotlinx.coroutines.launch

class FavoriteVM : ViewModel() {
    private val mRepository = FavoriteRepository()

    //function to delete from room database
      fun deleteFavorite(context: Context,verse: SurahModel){
          viewModelScope.launch {
              // The repository launches its own IO coroutine, so this returns once the delete is
              // started, not finished.
              mRepository.deleteFavorite(context,model = verse)
          }
      }

    //function to get list of all favorites
      fun getFavorites(context: Context): LiveData<List<SurahModel?>>?{
          return mRepository.getFavoriteList(context = context)
      }

    //function to insert into favorites
      fun insertFavorite(context: Context,verse: SurahModel){
          viewModelScope.launch {
              mRepository.insertFavorite(context,model = verse)
          }
      }
}
