/*
 * Wraps Android's DownloadManager as a Downloader. surahDownload queues a URL into the app's
 * external Downloads directory and returns the download id. isSurahDownloading takes that id and
 * reports whether the download is still in progress. The last requested file name is kept in the
 * companion's mAudioFileName, which all instances share.
 */
package com.pelmerel.books.helper

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import com.pelmerel.books.interfaces.Downloader

class AndroidDownloader(private val context: Context) : Downloader {

    /**
     * The !! throws during construction if the service cannot be obtained.
     */
    private val downloadManager: DownloadManager = context.getSystemService(
        DownloadManager::class.java
    )!!

    override fun isSurahDownloading(id: Long): Boolean {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val query = DownloadManager.Query()
        query.setFilterById(id)

        // use closes the cursor; a null cursor or an empty result falls through to false.
        downloadManager.query(query)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val status =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                return when (status) {
                    // Only paused or running count; pending, successful and failed downloads all
                    // return false.
                    DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_RUNNING -> true
                    else -> false
                }
            }
        }
        return false
    }


    override fun surahDownload(
        url: String,
        fileName: String
    ): Long {

        // Overwritten by every call, so it holds only the most recent file name.
        mAudioFileName = fileName

        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            .setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
        // The returned id is the one isSurahDownloading expects.
        return downloadManager.enqueue(request)
    }

    companion object {
        var mAudioFileName = ""
    }
}
