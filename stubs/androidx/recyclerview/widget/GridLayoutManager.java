// Stand-in for AndroidX RecyclerView's GridLayoutManager (not served on Maven Central): rows of
// spanCount cells; each item takes the spans its SpanSizeLookup gives.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GridLayoutManager extends LinearLayoutManager {
    public static final int DEFAULT_SPAN_COUNT = -1;

    int mSpanCount;
    SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    /**
     * Unlike AndroidX, the span count is not read from the XML attributes; it is always 1.
     */
    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setSpanCount(1);
    }

    public int getSpanCount() { return mSpanCount; }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        mSpanCount = spanCount;
        requestLayout();
    }

    public SpanSizeLookup getSpanSizeLookup() { return mSpanSizeLookup; }
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) { mSpanSizeLookup = spanSizeLookup; requestLayout(); }

    public abstract static class SpanSizeLookup {
        private boolean mCacheSpanIndices;
        public abstract int getSpanSize(int position);
        public int getSpanIndex(int position, int spanCount) {
            int index = 0;
            for (int i = 0; i < position; i++) {
                int size = getSpanSize(i);
                index += size;
                if (index == spanCount) index = 0; else if (index > spanCount) index = size;
            }
            return index + getSpanSize(position) > spanCount ? 0 : index;
        }
        /**
         * The cache flag is only stored; getSpanIndex always recomputes, and
         * invalidateSpanIndexCache does nothing, unlike AndroidX.
         */
        public void setSpanIndexCacheEnabled(boolean cacheSpanIndices) { mCacheSpanIndices = cacheSpanIndices; }
        public boolean isSpanIndexCacheEnabled() { return mCacheSpanIndices; }
        public void invalidateSpanIndexCache() { }
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override public int getSpanSize(int position) { return 1; }
    }
}
