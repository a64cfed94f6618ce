// Stand-in for AndroidX RecyclerView's LinearLayoutManager (not served on Maven Central): tells the
// RecyclerView stand-in to stack its items vertically or horizontally and answers which positions
// are visible.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation = VERTICAL;
    boolean mReverseLayout;
    boolean mStackFromEnd;

    public LinearLayoutManager(Context context) { this(context, VERTICAL, false); }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        mReverseLayout = reverseLayout;
    }

    /**
     * Unlike AndroidX, orientation, reverse layout and stack-from-end are not read from the XML
     * attributes; this always gives a vertical, unreversed list.
     */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, VERTICAL, false);
    }

    private boolean mRecycleChildrenOnDetach;

    /** Whether the views go back to the pool when the RecyclerView detaches (kept, not acted on). */
    public boolean getRecycleChildrenOnDetach() { return mRecycleChildrenOnDetach; }

    public void setRecycleChildrenOnDetach(boolean recycleChildrenOnDetach) {
        mRecycleChildrenOnDetach = recycleChildrenOnDetach;
    }

    public int getOrientation() { return mOrientation; }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        requestLayout();
    }

    public boolean getReverseLayout() { return mReverseLayout; }
    public void setReverseLayout(boolean reverseLayout) { mReverseLayout = reverseLayout; requestLayout(); }
    public boolean getStackFromEnd() { return mStackFromEnd; }
    public void setStackFromEnd(boolean stackFromEnd) { mStackFromEnd = stackFromEnd; requestLayout(); }
    private int mInitialPrefetchItemCount = 2;

    /** How many inner items to prefetch when this list is nested (kept, not acted on). */
    public int getInitialPrefetchItemCount() { return mInitialPrefetchItemCount; }

    public void setInitialPrefetchItemCount(int itemCount) { mInitialPrefetchItemCount = itemCount; }
    /**
     * Has no effect here, unlike AndroidX, where it changes how the scrollbar's extent and offset
     * are computed.
     */
    public void setSmoothScrollbarEnabled(boolean enabled) { }

    @Override public boolean canScrollHorizontally() { return mOrientation == HORIZONTAL; }
    @Override public boolean canScrollVertically() { return mOrientation == VERTICAL; }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        scrollToPosition(position);
        if (mRecyclerView != null) {
            if (canScrollHorizontally()) mRecyclerView.scrollBy(-offset, 0); else mRecyclerView.scrollBy(0, -offset);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public android.os.Parcelable onSaveInstanceState() {
        // Only the first visible position is saved, so after restore the list lands on that item
        // without the pixel offset AndroidX also keeps.
        android.os.Bundle state = new android.os.Bundle();
        state.putInt("anchorPosition", findFirstVisibleItemPosition());
        return state;
    }

    @Override
    public void onRestoreInstanceState(android.os.Parcelable state) {
        if (state instanceof android.os.Bundle) {
            int anchor = ((android.os.Bundle) state).getInt("anchorPosition", RecyclerView.NO_POSITION);
            if (anchor != RecyclerView.NO_POSITION) scrollToPosition(anchor);
        }
    }

    public int findFirstVisibleItemPosition() { return visibleIndex(true, false); }
    public int findFirstCompletelyVisibleItemPosition() { return visibleIndex(true, true); }
    public int findLastVisibleItemPosition() { return visibleIndex(false, false); }
    public int findLastCompletelyVisibleItemPosition() { return visibleIndex(false, true); }
}
