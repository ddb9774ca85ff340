/*
 * Routes audio focus changes to a screen's static handler chosen by mode, passing the focus change
 * code through unchanged.
 */
package com.pelmerel.books.activities;

import android.media.AudioManager;

public final class AudioFocusDispatcher implements AudioManager.OnAudioFocusChangeListener {

    // 0 => AllahNamesScreen
    // otherwise => SurahActivity
    public final int mode;
    /**
     * Must be an AllahNamesScreen when mode is 0 and a SurahActivity otherwise; a mismatch fails
     * with ClassCastException on the first focus change.
     */
    public final BaseActivity host;

    public AudioFocusDispatcher(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }


    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (mode) {
            case 0:
                AllahNamesScreen.onAudioFocusChanged((AllahNamesScreen) host, focusChange);
                break;

            default:
                SurahActivity.onAudioFocusChanged((SurahActivity) host, focusChange);
        }
    }
}
