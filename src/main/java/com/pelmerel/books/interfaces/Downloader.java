/*
 * Starts downloads by URL and file name, and checks them by id.
 */
package com.pelmerel.books.interfaces;

public interface Downloader {
    boolean isSurahDownloading(long downloadId);

    long surahDownload(String downloadUrl, String fileName);
}
