/*
 * Forwards a MediaPlayer seek-complete event to MediaPlayerVM: mode 0 calls syncPosition, and any
 * other mode calls syncPositionFromPlayer. Both receive the player stored at construction as well
 * as the player the callback reports.
 */
package com.pelmerel.books.viewModel;

import android.media.MediaPlayer;

public final class SeekCompleteHandler implements MediaPlayer.OnSeekCompleteListener {
    public final int mode;
    public final MediaPlayerVM viewModel;
    public final MediaPlayer player;

    public SeekCompleteHandler(MediaPlayerVM viewModel, MediaPlayer player, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.player = player;
    }

    @Override
    public final void onSeekComplete(MediaPlayer completedPlayer) {
        switch (this.mode) {
            case 0:
                MediaPlayerVM.syncPosition(this.viewModel, this.player, completedPlayer);
                return;
            default:
                MediaPlayerVM.syncPositionFromPlayer(this.viewModel, this.player, completedPlayer);
                return;
        }
    }
}
