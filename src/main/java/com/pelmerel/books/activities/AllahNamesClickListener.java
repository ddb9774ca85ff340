/*
 * One click listener type serves two buttons of AllahNamesScreen: mode 0 forwards the click to its
 * static share handler, and any other mode forwards it to its back handler, passing the screen and
 * the clicked view.
 */
package com.pelmerel.books.activities;

import android.view.View;

public final class AllahNamesClickListener implements View.OnClickListener {

    // 0 => onShareButtonClick
    // otherwise => onBackButtonClick
    public final int mode;
    public final AllahNamesScreen screen;

    public AllahNamesClickListener(AllahNamesScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AllahNamesScreen.onShareButtonClick(screen, view);
                break;

            default:
                AllahNamesScreen.onBackButtonClick(screen, view);
        }
    }
}
