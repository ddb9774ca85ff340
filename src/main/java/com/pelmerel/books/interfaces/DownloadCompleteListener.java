package com.pelmerel.books.interfaces;

public interface DownloadCompleteListener {
    /**
     * Called when a download finishes, with 0 for success or 1 for failure.
     */
    void onDownloadComplete(int downloadStatus);
}
