/*
 * Routes a MediaPlayer completion event to one of two MediaPlayerVM static handlers chosen by
 * mode: 0 calls onPlaybackFinished, and any other value calls resetPositionAndFinish, each
 * receiving the view model and the finished player.
 */
package com.pelmerel.books.viewModel;

import android.media.MediaPlayer;

public final class CompletionHandler implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final MediaPlayerVM viewModel;

    public CompletionHandler(MediaPlayerVM viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (this.mode) {
            case 0:
                MediaPlayerVM.onPlaybackFinished(this.viewModel, player);
                return;
            default:
                MediaPlayerVM.resetPositionAndFinish(this.viewModel, player);
                return;
        }
    }
}
