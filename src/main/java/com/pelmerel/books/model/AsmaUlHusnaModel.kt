/*
 * Wraps a list of AllahNamesModel entries in a single data class.
 */
package com.pelmerel.books.model

data class AsmaUlHusnaModel(
    val allahNames: List<AllahNamesModel>
)
