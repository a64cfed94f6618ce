// Stand-in for AndroidX SwipeRefreshLayout (not served on Maven Central): a FrameLayout holding the
// refreshing flag and the refresh listener; no pull gesture or spinner.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private OnChildScrollUpCallback mChildScrollUpCallback;

    public SwipeRefreshLayout(Context context) { this(context, null); }
    public SwipeRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * The listener is kept but never called, as no pull is detected here.
     */
    public void setOnRefreshListener(OnRefreshListener listener) { mListener = listener; }

    public boolean isRefreshing() { return mRefreshing; }

    public void setRefreshing(boolean refreshing) { mRefreshing = refreshing; }

    public void setOnChildScrollUpCallback(OnChildScrollUpCallback callback) { mChildScrollUpCallback = callback; }

    /** Whether the child can still scroll up (then a pull scrolls it instead of refreshing). */
    public boolean canChildScrollUp() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (mChildScrollUpCallback != null) return mChildScrollUpCallback.canChildScrollUp(this, child);
        return child != null && child.canScrollVertically(-1);
    }

    /**
     * These setters ignore their arguments here; androidx applies them to the spinner and its
     * trigger distance.
     */
    public void setColorSchemeResources(int... colorResIds) { }
    public void setColorSchemeColors(int... colors) { }
    public void setProgressBackgroundColorSchemeResource(int colorRes) { }
    public void setProgressBackgroundColorSchemeColor(int color) { }
    public void setDistanceToTriggerSync(int distance) { }
    public void setProgressViewOffset(boolean scale, int start, int end) { }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) { return super.onInterceptTouchEvent(ev); }

    public interface OnChildScrollUpCallback {
        boolean canChildScrollUp(SwipeRefreshLayout parent, View child);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
