// Stand-in for AndroidX RecyclerView's LinearSmoothScroller (not served on Maven Central): holds the
// target and snap preferences; the RecyclerView stand-in jumps to the target at once.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Computes scroll distances and durations like the library class, but nothing here animates; the
 * RecyclerView stub jumps straight to the target.
 */
public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;

    private final DisplayMetrics mDisplayMetrics;

    public LinearSmoothScroller(Context context) { mDisplayMetrics = context.getResources().getDisplayMetrics(); }

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) { return 25f / displayMetrics.densityDpi; }
    protected int calculateTimeForScrolling(int dx) { return (int) Math.ceil(Math.abs(dx) * calculateSpeedPerPixel(mDisplayMetrics)); }
    protected int getHorizontalSnapPreference() { return SNAP_TO_ANY; }
    protected int getVerticalSnapPreference() { return SNAP_TO_ANY; }

    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START: return boxStart - viewStart;
            case SNAP_TO_END: return boxEnd - viewEnd;
            default:
                int dtStart = boxStart - viewStart;
                if (dtStart > 0) return dtStart;
                int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) return dtEnd;
                return 0;
        }
    }
}
