/*
 * Handles the download-complete broadcast by looking up the finished file's URI through
 * DownloadManager and copying its content into the app's private files directory, under the name
 * from AndroidDownloader.Companion.getMAudioFileName(). It then deletes the source and tells
 * Utility's download-complete listener 0 when both the copy and the delete succeed, or 1
 * otherwise. Broadcasts with other actions are ignored.
 */
package com.pelmerel.books.helper;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    private DownloadManager downloadManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Handle download complete event
        downloadManager = context != null ? context.getSystemService(DownloadManager.class) : null;
        // A null context leaves downloadManager null, so this throws before the try below and no
        // listener call is made.
        Objects.requireNonNull(downloadManager);
        // Check if the intent action is download complete
        if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            try {
                // A missing id extra gives -1; for it or any id without a successful download the
                // URI is null, requireNonNull throws and the catch reports 1.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                Objects.requireNonNull(uri);
                if (copyFile(context, uri, AndroidDownloader.Companion.getMAudioFileName())) {
                    Utility.Companion.getInstance().notifyDownloadCompleteListener(0);
                } else {
                    Utility.Companion.getInstance().notifyDownloadCompleteListener(1);
                }
            } catch (Exception e) {
                Utility.Companion.getInstance().notifyDownloadCompleteListener(1);
            }
        }
    }
    /**
     * Returns true only if the bytes were copied and the resolver then deleted at least one source
     * row; a copy whose delete removes nothing still returns false, and an existing destination
     * file is overwritten.
     */
    private boolean copyFile(Context context, Uri sourceUri, String destinationFileName) throws FileNotFoundException {
        InputStream inputStream = context.getContentResolver().openInputStream(sourceUri);
        if (inputStream != null) {
            try {
                try (InputStream input = inputStream;
                     OutputStream outputStream = new FileOutputStream(new File(context.getFilesDir(), destinationFileName))) {
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    // read returns -1 at end of stream; testing >= 0 keeps looping through
                    // zero-length reads.
                    while ((bytesRead = input.read(buffer)) >= 0) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                }
                // delete source file if successful copy
                return context.getContentResolver().delete(sourceUri, null, null) > 0;
            } catch (Exception e){
                Log.d("Download", "moveFileToAppDirectory: "+e.getMessage());}
        }
        return false;
    }
    private String getFileName(Context context, Uri uri) {
        String fileName = "";
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            }
        }
        return fileName;
    }
}
