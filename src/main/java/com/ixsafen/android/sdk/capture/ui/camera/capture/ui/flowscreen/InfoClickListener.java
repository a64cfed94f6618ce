/*
 * Dispatches clicks on an info screen to InfoFragment's back or close handler, chosen by the id
 * stored at construction.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import android.view.View;

// Shared click listener; callbackId selects which button handler runs
public final class InfoClickListener implements View.OnClickListener {
    public final int callbackId;
    public final InfoFragment fragment;

    public InfoClickListener(InfoFragment infoFragment, int i) {
        this.callbackId = i;
        this.fragment = infoFragment;
    }

    @Override
    public final void onClick(View view) {
        InfoFragment infoFragment = this.fragment;
        // Id 0 goes back; every other id closes, not only 1.
        switch (this.callbackId) {
            case 0:
                InfoFragment.onBackClicked(infoFragment, view);
                return;
            default:
                InfoFragment.onCloseClicked(infoFragment, view);
                return;
        }
    }
}
