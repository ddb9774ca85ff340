/*
 * Immutable data class holding one entry's index, Arabic text, English text and meaning, Urdu
 * meaning, and an integer timestamp.
 */
package com.pelmerel.books.model

data class AllahNamesModel(
    val index: Int,
    val arabicText: String,
    val engText: String,
    val engMeaning: String,
    val urduMeaning: String,
    val timeStamp: Int
)
