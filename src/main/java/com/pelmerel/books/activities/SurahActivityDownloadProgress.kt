/*
 * Mirrors a download's percentage onto the surah screen's progress bar. Once it reaches exactly
 * 100, it swaps the bar for the play button and cancels the given scope.
 */
package com.pelmerel.books.activities

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

@Suppress("DuplicatedCode")
internal fun SurahActivity.updateDownloadProgress(scope: CoroutineScope, dp: Float) {
    // Fractions are truncated, so 99.9 shows as 99, and the bar stays visible until exactly 100f
    // arrives.
    mActivityBinding.downloadProgressBar.progress = dp.toInt()
    if (dp == 100f) {
        mActivityBinding.playPauseIv.visibility = View.VISIBLE
        mActivityBinding.downloadProgressBar.visibility = View.GONE
        scope.cancel()
    }
}
