/*
 * Relays each app bar offset change to the static ScrollingAlphaBehaviour.forwardOffsetChanged,
 * together with the behaviour this listener was built for, so that behaviour can subscribe to an
 * AppBarLayout.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import com.google.android.material.appbar.AppBarLayout;

public final class AlphaOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int mode;
    public final ScrollingAlphaBehaviour owner;

    public AlphaOffsetListener(ScrollingAlphaBehaviour scrollingAlphaBehaviour, int mode) {
        this.mode = mode;
        this.owner = scrollingAlphaBehaviour;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = this.mode;
        ScrollingAlphaBehaviour.forwardOffsetChanged(this.owner, appBarLayout, i);
    }
}
