package com.pelmerel.books.interfaces;

public interface DownloadCompleteListener {
    /**
     * Called when a download finishes, with a count of downloads still running.
     */
    void onDownloadComplete(int runningDownloadsCount);
}
