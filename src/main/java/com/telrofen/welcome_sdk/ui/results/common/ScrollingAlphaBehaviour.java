/*
 * A CoordinatorLayout behavior that fades and scrolls its child as an AppBarLayout collapses.
 * layoutDependsOn captures the first AppBarLayout it sees and registers the listener made in
 * initListener. Offset events reach onOffsetChanged through forwardOffsetChanged and move the
 * target recorded by onLayoutChild. totalRange caches the app bar's scroll range and is reset when
 * the app bar is removed.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingAlphaBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {
    private static int flowState;
    private static int flowStep = 1;

    private V target;
    private AppBarLayout.OnOffsetChangedListener listener;
    private AppBarLayout appBar;
    /**
     * Total scroll range of the app bar, read lazily on the first offset change; -1 means not yet
     * read.
     */
    private int totalRange = -1;

    public ScrollingAlphaBehaviour() {
        initListener();
    }

    /**
     * The XML-inflation constructor ignores context and attrs and only creates the listener.
     */
    public ScrollingAlphaBehaviour(Context context, AttributeSet attrs) {

        initListener();
    }

    private void initListener() {
        int current = flowState;
        int next = current + 57;
        flowStep = next % 128;
        if (next % 2 == 0) {
            this.listener = new AlphaOffsetListener(this, 1);
            throw null;
        }
        this.listener = new AlphaOffsetListener(this, 0);
        current += 83;
        flowStep = current % 128;
    }

    /**
     * Static entry to the private onOffsetChanged, so a listener holding this behavior can deliver
     * offset events.
     */
    public static void forwardOffsetChanged(ScrollingAlphaBehaviour sab, AppBarLayout appBarLayout, int verticalOffset) {
        sab.onOffsetChanged(appBarLayout, verticalOffset);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        // Only the first AppBarLayout is captured and given the listener. Later calls return false
        // while it is held, which keeps the listener from being added twice.
        if (dependency instanceof AppBarLayout) {
            flowState = (flowStep + 55) % 128;
            if (this.appBar == null) {
                this.appBar = (AppBarLayout) dependency;
                this.appBar.addOnOffsetChangedListener(this.listener);
                flowStep = (flowState + 107) % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        int current = flowStep;
        flowState = (current + 77) % 128;
        if (dependency == this.appBar) {
            current += 75;
            flowState = current % 128;
            if (current % 2 != 0) {
                this.appBar = null;
                this.totalRange = -1;
                throw null;
            }
            // Clearing appBar lets a new app bar be captured, and resetting totalRange to -1 makes
            // its range be read again.
            this.appBar = null;
            this.totalRange = -1;
        }
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int next = flowState + 67;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int range = this.totalRange;
            int unused = 24 / 0;
            if (range == -1) {
                this.totalRange = appBarLayout.getTotalScrollRange();
            }
        } else if (this.totalRange == -1) {
            this.totalRange = appBarLayout.getTotalScrollRange();
        }
        V view = this.target;
        if (view != null) {
            int range = this.totalRange;
            float p;
            // A range of 0 would divide by zero, so p stays 0 and alpha stays 1. Otherwise p is
            // the scrolled fraction: offset -50 with range 200 gives p 0.25 and alpha 0.75.
            if (range > 0) {
                int check = flowState + 87;
                flowStep = check % 128;
                p = check % 2 == 0 ? (float) -offset + range : (float) -offset / range;
            } else {
                p = 0.0f;
            }
            // The offset is 0 or negative as the app bar collapses, so -offset scrolls the child's
            // content up by the same distance.
            view.setScrollY(-offset);
            this.target.setAlpha(1.0f - p);
        }
        int last = flowState + 89;
        flowStep = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        int next = flowStep + 109;
        flowState = next % 128;
        if (next % 2 != 0) {
            this.target = child;
            super.onLayoutChild(parent, child, layoutDirection);
            throw null;
        }
        // Records the laid-out child as the view to fade; offset events before the first layout
        // skip the update because target is still null.
        this.target = child;
        boolean z = super.onLayoutChild(parent, child, layoutDirection);
        int last = flowStep + 33;
        flowState = last % 128;
        if (last % 2 != 0) {
            int unused = 81 / 0;
        }
        return z;
    }
}
