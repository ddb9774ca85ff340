package com.pelmerel.books.database;

import androidx.lifecycle.LiveData;

import com.pelmerel.books.model.SurahModel;

import java.util.List;

import o4.e_2;

public interface FavoriteDao {

    Object insertFavorite(SurahModel verse, e_2 continuation);

    /**
     * Removes every row matching both verseNo and surahName.
     */
    Object deleteFavorite(int verseNo, String surahName, e_2 continuation);

    LiveData<List<SurahModel>> getFavorites();
}
