// Stand-in for AndroidX RecyclerView's SnapHelper (not served on Maven Central): remembers the
// RecyclerView it is attached to; scrolling in the stand-in already lands on item starts.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper extends RecyclerView.OnScrollListener implements RecyclerView.OnFlingListener {
    RecyclerView mRecyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) return;
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(this);
            mRecyclerView.setOnFlingListener(null);
        }
        mRecyclerView = recyclerView;
        // AndroidX throws here if a fling listener is already set.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(this);
            recyclerView.setOnFlingListener(this);
        }
    }

    /**
     * Abstract in AndroidX, like both finders below; here concrete, and velocities are ignored.
     */
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) out[0] = targetView.getLeft() - mRecyclerView.getScrollX();
        if (layoutManager.canScrollVertically()) out[1] = targetView.getTop() - mRecyclerView.getScrollY();
        return out;
    }

    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        int position = layoutManager.visibleIndex(true, false);
        return position == RecyclerView.NO_POSITION ? null : layoutManager.findViewByPosition(position);
    }

    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return layoutManager.visibleIndex(true, false);
    }
}
