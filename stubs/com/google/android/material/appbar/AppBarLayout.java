// Stand-in for Material Components' AppBarLayout (not served on Maven Central): a vertical
// LinearLayout that reports its offset to offset listeners; its children's scroll range is the
// sum of their heights.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub ignores layout, margins and scroll flags and never moves the bar itself; it reports
 * offsets only from setExpanded.
 */
public class AppBarLayout extends LinearLayout {
    private final List<BaseOnOffsetChangedListener> mListeners = new ArrayList<>();
    private boolean mExpanded = true;

    public AppBarLayout(Context context) { this(context, null); }
    public AppBarLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public AppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("rawtypes")
    public void addOnOffsetChangedListener(BaseOnOffsetChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener((BaseOnOffsetChangedListener) listener);
    }

    @SuppressWarnings("rawtypes")
    public void removeOnOffsetChangedListener(BaseOnOffsetChangedListener listener) { mListeners.remove(listener); }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        removeOnOffsetChangedListener((BaseOnOffsetChangedListener) listener);
    }

    /**
     * Every visible child's height counts here; Material Components counts only children with a
     * scroll flag, adds their vertical margins and stops at the first child without one.
     */
    public int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) range += child.getMeasuredHeight();
        }
        return Math.max(0, range);
    }

    public void setExpanded(boolean expanded) { setExpanded(expanded, true); }

    @SuppressWarnings("unchecked")
    public void setExpanded(boolean expanded, boolean animate) {
        mExpanded = expanded;
        int offset = expanded ? 0 : -getTotalScrollRange();
        for (BaseOnOffsetChangedListener l : new ArrayList<>(mListeners)) l.onOffsetChanged(this, offset);
    }

    public interface BaseOnOffsetChangedListener<T extends AppBarLayout> {
        void onOffsetChanged(T appBarLayout, int verticalOffset);
    }

    public interface OnOffsetChangedListener extends BaseOnOffsetChangedListener<AppBarLayout> {
        @Override
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
