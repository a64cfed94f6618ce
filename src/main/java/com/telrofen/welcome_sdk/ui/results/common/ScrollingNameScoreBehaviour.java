/*
 * Drives a name-and-score header inside a CoordinatorLayout from an AppBarLayout's scroll offset.
 * layoutDependsOn binds the first AppBarLayout it sees and registers the listener made in the
 * constructor. onLayoutChild captures the child, the screen density and the name and score views.
 * Each offset change then flows through handleOffsetChanged into updateOffset, which scrolls the
 * child up to 68 dp, swaps the name form and fades the score. onDependentViewRemoved clears the
 * binding so another app bar can be adopted.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends CoordinatorLayout.Behavior {
    private AppBarLayout appBarLayout;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private TextViewName nameView;
    private TextView scoreView;
    private V parentView;
    /**
     * Records which name form updateOffset last applied: true after showFullName, false after
     * showShortName, so a form is applied only on a transition.
     */
    private boolean nameShortened;
    /**
     * Cached getTotalScrollRange(); -1 makes updateOffset read it on the next event, and
     * onDependentViewRemoved resets it for a new app bar.
     */
    private int totalScrollRange = -1;
    /**
     * Set in onLayoutChild; until then it is 0, so the 68 dp cap in updateOffset is 0 px.
     */
    private float density;

    // Shared counters advanced by every method; their parity selects the throwing branches.
    private static int flowCounter = 0;
    private static int flowStep = 1;

    public ScrollingNameScoreBehaviour() {
        createOffsetListener();

    }

    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        createOffsetListener();

    }

    /**
     * The cast to V means this behaviour must sit on a ViewGroup child.
     */
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        flowStep = (flowCounter + 13) % 128;
        boolean layoutDependsOn = layoutDependsOn(parent, (V) child, dependency);
        int i = flowStep + 31;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 59 / 0;
        }
        return layoutDependsOn;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        flowCounter = (flowStep + 113) % 128;
        onDependentViewRemoved(parent, (V) child, dependency);
        int i = flowStep + 43;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        flowStep = (flowCounter + 105) % 128;
        boolean onLayoutChild = onLayoutChild(parent, (V) child, layoutDirection);
        int i = flowStep + 87;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 87 / 0;
        }
        return onLayoutChild;
    }

    private void createOffsetListener() {
        int i = flowCounter + 87;
        flowStep = i % 128;
        if (i % 2 == 0) {
            this.offsetListener = new NameScoreOffsetListener(this, 1);
            throw null;
        }
        this.offsetListener = new NameScoreOffsetListener(this, 0);
    }

    /**
     * Accepts only an AppBarLayout, and only while none is held: the binding call returns true and
     * registers offsetListener, and later calls return false, even for the same view.
     */
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        int i = flowCounter;
        flowStep = (i + 19) % 128;
        if (!(dependency instanceof AppBarLayout)) {
            return false;
        }
        int i2 = 103 + i;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            AppBarLayout appBarLayout = this.appBarLayout;
            int i3 = 57 / 0;

            if (appBarLayout != null) {
                return false;
            }
        } else {
            if (this.appBarLayout != null) {
                return false;
            }
        }
        AppBarLayout appBarLayout2 = (AppBarLayout) dependency;
        this.appBarLayout = appBarLayout2;
        appBarLayout2.addOnOffsetChangedListener(this.offsetListener);
        return true;
    }


    /**
     * Only removal of the bound app bar clears it and the cached range.
     */
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        int i = flowStep;
        flowCounter = (i + 21) % 128;
        if (dependency == this.appBarLayout) {
            int i2 = i + 73;
            flowCounter = i2 % 128;
            this.appBarLayout = null;
            this.totalScrollRange = -1;
            flowStep = (i2 + 105) % 128;
        }
        int i3 = flowCounter + 57;
        flowStep = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * The child must hold a TextViewName at index 0 and a TextView at index 1, or the casts below
     * throw ClassCastException.
     */
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        flowStep = (flowCounter + 7) % 128;
        this.parentView = child;
        if (child != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.parentView.getDisplay().getMetrics(displayMetrics);
            this.density = displayMetrics.density;
            flowStep = (flowCounter + 13) % 128;
        }
        this.nameView = (TextViewName) this.parentView.getChildAt(0);
        this.scoreView = (TextView) this.parentView.getChildAt(1);

        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * Lets NameScoreOffsetListener reach the private updateOffset.
     */
    public static void handleOffsetChanged(ScrollingNameScoreBehaviour scrollingNameScoreBehaviour, AppBarLayout appBarLayout, int i) {
        scrollingNameScoreBehaviour.updateOffset(appBarLayout, i);
    }

    /**
     * Example at density 2.0: the cap is 136 px; with range 200 and offset -50 the child scrolls
     * 50 px, the full name shows and score alpha is 1 - 50/200 = 0.75. At offset -150 scrolling
     * stops at 136 and the short name is used.
     */
    private void updateOffset(AppBarLayout appBarLayout, int i) {
        int dpToPx = (int) (this.density * 68.0f);
        boolean z = false;

        if (this.totalScrollRange == -1) {
            flowCounter = (flowStep + 109) % 128;
            this.totalScrollRange = appBarLayout.getTotalScrollRange();
        }

        float scrollProgress = 0;
        // A zero range would divide by zero, so progress stays 0 and the score stays fully opaque.
        if (this.totalScrollRange > 0) {
            scrollProgress = -i / (float) this.totalScrollRange;
        }
        // AppBarLayout reports 0 when expanded and negative offsets while collapsing, so negating
        // gives the distance scrolled.
        int verticalOffset = -i;
        int yOffset = Math.min(verticalOffset, dpToPx);
        if (this.parentView != null) {
            int i4 = flowStep + 73;
            flowCounter = i4 % 128;
            if (i4 % 2 != 0) {
                this.parentView.setScrollY(yOffset);
                throw null;
            }
            this.parentView.setScrollY(yOffset);
        }
        // Reaching the cap exactly counts as collapsed.
        if (yOffset < dpToPx) {
            flowCounter = (flowStep + 5) % 128;
            z = true;
        }
        if (this.nameView != null) {
            if (z && !this.nameShortened) {
                showFullName();
                this.nameShortened = true;
            } else if (!z && this.nameShortened) {
                showShortName();
                this.nameShortened = false;
            }
        }
        View view = this.scoreView;
        if (view != null) {
            view.setAlpha(1.0f - scrollProgress);
            flowCounter = (flowStep + 53) % 128;
        }
    }


    /**
     * INVISIBLE hides the score but keeps its layout space.
     */
    private void showShortName() {
        flowCounter = (flowStep + 87) % 128;
        this.nameView.showShortName();
        this.scoreView.setVisibility(View.INVISIBLE);
        int i = flowCounter + 45;
        flowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }


    private void showFullName() {
        flowStep = (flowCounter + 47) % 128;
        this.nameView.showFullName();
        this.scoreView.setVisibility(View.VISIBLE);
        int i = flowCounter + 81;
        flowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

}
