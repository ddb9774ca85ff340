/*
 * Holds Urdu tafseer text for a surah number and a verse range stored as a string.
 */
package com.pelmerel.books.model

data class TafseerModel(
    val id: Int,
    val surahNo: Int,

    val verseRange: String,

    // Urdu tafseer text
    val urduTafseer: String
)
