/*
 * Maps taps on a video progress bar. Every tap count goes to the panel's multi-touch listener if
 * one is set. A single tap toggles the overlay, or toggles playback when progress is not enabled,
 * and a double tap toggles playback.
 */
package com.quarinex.album.widget;

import android.view.MotionEvent;
import android.view.View;

class ProgressTouchHandler extends AlbumVideoProgressBar.MultiTapTouchListener {

    private final AlbumVideoProgressBar progressBar;

    public ProgressTouchHandler(AlbumVideoProgressBar progressBar) {
        // MultiTapTouchListener is an inner class of AlbumVideoProgressBar, so its constructor
        // needs this enclosing instance.
        progressBar.super();
        this.progressBar = progressBar;
    }

    @Override
    public void onMultiTap(View view, MotionEvent event, int tapCount) {
        if (AlbumVideoProgressBar.getPanelMultiTouchListener(progressBar) != null) {
            AlbumVideoProgressBar.getPanelMultiTouchListener(progressBar)
                      .onMultiTouch(view, event, tapCount);
        }

        if (tapCount == 1) {
            final boolean showOverlay;
            if (!AlbumVideoProgressBar.isProgressAble(progressBar)) {
                AlbumVideoProgressBar.togglePlaybackFromControl(progressBar);
                return;
            } else if (AlbumVideoProgressBar.getPlayPauseButton(progressBar)
                                  .getVisibility() == View.VISIBLE || AlbumVideoProgressBar.getLockButton(progressBar)
                                                                                 .getVisibility() == View.VISIBLE) {
                showOverlay = false;
            } else {
                showOverlay = true;
            }

            // Hides the overlay (GONE) if the play/pause or lock button was visible, otherwise
            // shows it.
            progressBar.setProgressbarVisibility(showOverlay ? View.VISIBLE : View.GONE);

        } else if (tapCount == 2) {
            AlbumVideoProgressBar.togglePlaybackFromControl(progressBar);
        }
    }
}
