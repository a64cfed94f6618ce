/*
 * Subscribes a ScrollingNameScoreBehaviour to an AppBarLayout: each offset change goes to the
 * static ScrollingNameScoreBehaviour.handleOffsetChanged along with the owning behaviour, which
 * then scrolls and updates its name and score views.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import com.google.android.material.appbar.AppBarLayout;

public final class NameScoreOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int mode;
    public final ScrollingNameScoreBehaviour owner;

    public NameScoreOffsetListener(ScrollingNameScoreBehaviour scrollingNameScoreBehaviour, int mode) {
        this.mode = mode;
        this.owner = scrollingNameScoreBehaviour;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = this.mode;
        ScrollingNameScoreBehaviour.handleOffsetChanged(this.owner, appBarLayout, i);
    }
}
