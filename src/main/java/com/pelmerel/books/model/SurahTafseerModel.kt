/*
 * Wraps a list of TafseerModel entries in a single data class.
 */
package com.pelmerel.books.model

data class SurahTafseerModel(
    val tafseerData: List<TafseerModel>
)
