/*
 * Pairs a language name and code with an integer flag image value.
 */
package com.pelmerel.books.model

data class LanguageModel(
    val flagImg: Int,
    val language: String,
    val languageCode: String
)
