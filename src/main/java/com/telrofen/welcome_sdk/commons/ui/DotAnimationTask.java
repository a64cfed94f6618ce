/*
 * Runnable that, when run, shows the given dot through DotAnimation.showDot if its index is 0 and
 * hides it through DotAnimation.hideDot for every other index, negative ones included.
 */
package com.telrofen.welcome_sdk.commons.ui;

public final class DotAnimationTask implements Runnable {
    public final int index;
    public final DotView dotView;

    public DotAnimationTask(DotView dotView, int index) {
        this.index = index;
        this.dotView = dotView;
    }

    @Override
    public final void run() {
        int i = this.index;
        DotView dotView = this.dotView;
        switch (i) {
            case 0:
                DotAnimation.showDot(dotView);
                return;
            default:
                DotAnimation.hideDot(dotView);
                return;
        }
    }
}
