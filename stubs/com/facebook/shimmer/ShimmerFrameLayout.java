// Stand-in for Facebook Shimmer's ShimmerFrameLayout (com.facebook.shimmer:shimmer): a plain
// FrameLayout that only records whether its shimmer animation is running; nothing is drawn.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private boolean shimmerStarted;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startShimmer() {
        shimmerStarted = true;
    }

    public void stopShimmer() {
        shimmerStarted = false;
    }

    public boolean isShimmerStarted() {
        return shimmerStarted;
    }
}
