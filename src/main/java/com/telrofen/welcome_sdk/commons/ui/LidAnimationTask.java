/*
 * Runnable that, when run, animates the given LidView open or closed by passing the flag captured
 * at construction to LidView.animateLid.
 */
package com.telrofen.welcome_sdk.commons.ui;

public final class LidAnimationTask implements Runnable {

    public final int index;
    public final LidView lidView;
    public final boolean opened;

    public LidAnimationTask(LidView lidView, boolean opened, int index) {
        this.index = index;
        this.lidView = lidView;
        this.opened = opened;
    }

    @Override
    public final void run() {
        int i = this.index;
        boolean z = this.opened;
        LidView.animateLid(lidView, z);
    }
}
