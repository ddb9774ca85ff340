package com.pelmerel.books.model

/**
 * Mutable id and isFavorite feed equals and hashCode; changing either breaks lookups in hash sets
 * or maps.
 */
data class SurahModel(
    var id: Int? = 0,                      // Optional ID
    val verseNo: Int,                   // Verse number
    val arabicText: String,           // Arabic text
    val engText: String,              // English translation
    var isFavorite: Boolean = false,
    val surahName: String
)
