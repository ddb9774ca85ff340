/*
 * Suspend calls add or remove a favorite verse, and getFavorites hands back the list as LiveData.
 */
package com.pelmerel.books.database

import androidx.lifecycle.LiveData

import com.pelmerel.books.model.SurahModel

interface FavoriteDao {

    suspend fun insertFavorite(model: SurahModel)

    suspend fun deleteFavorite(verseNo: Int, surahName: String)

    fun getFavorites(): LiveData<List<SurahModel?>>
}
