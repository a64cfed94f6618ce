// Stand-in for AndroidX ViewPager2 (not served on Maven Central): a ViewGroup holding a RecyclerView
// whose adapter supplies the pages, one page wide each; the current item is scrolled to and
// page-change callbacks are told. Shrunk members: r = user input enabled, c = setCurrentItemInternal.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a horizontal RecyclerView whose adapter supplies the pages, and keeps the current item
 * itself.
 */
public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    /** Whether the user may swipe between pages (isUserInputEnabled). */
    public boolean r = true;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private int mCurrentItem;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;

    public ViewPager2(Context context) { this(context, null); }
    public ViewPager2(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        attachViewToParent(mRecyclerView, 0, mRecyclerView.getLayoutParams());
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        mCurrentItem = 0;
    }

    public RecyclerView.Adapter getAdapter() { return mRecyclerView.getAdapter(); }

    public int getCurrentItem() { return mCurrentItem; }

    public void setCurrentItem(int item) { setCurrentItem(item, true); }

    public void setCurrentItem(int item, boolean smoothScroll) { c(item, smoothScroll); }

    /** Shrunk setCurrentItemInternal. */
    public void c(int item, boolean smoothScroll) {
        // smoothScroll is ignored: the list jumps straight to the item and only onPageSelected is
        // called, unlike AndroidX, which smooth-scrolls and reports scroll progress.
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == mCurrentItem) return;
        mCurrentItem = item;
        mRecyclerView.scrollToPosition(item);
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) callback.onPageSelected(item);
    }

    public boolean isUserInputEnabled() { return r; }
    /**
     * The flag is only stored. Swiping is not turned off here, unlike AndroidX.
     */
    public void setUserInputEnabled(boolean enabled) { r = enabled; }

    public int getOrientation() { return mLayoutManager.getOrientation(); }
    public void setOrientation(int orientation) { mLayoutManager.setOrientation(orientation); }

    public int getOffscreenPageLimit() { return mOffscreenPageLimit; }
    /**
     * The limit is stored without the AndroidX check, which throws IllegalArgumentException for
     * values below 1 other than OFFSCREEN_PAGE_LIMIT_DEFAULT. It is not passed on to the
     * RecyclerView.
     */
    public void setOffscreenPageLimit(int limit) { mOffscreenPageLimit = limit; }

    public int getScrollState() { return SCROLL_STATE_IDLE; }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) { mCallbacks.add(callback); }
    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) { mCallbacks.remove(callback); }

    public void setPageTransformer(PageTransformer transformer) { }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) { mRecyclerView.addItemDecoration(decor); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(mRecyclerView.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(mRecyclerView.getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mRecyclerView.layout(0, 0, r - l, b - t);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
        public void onPageSelected(int position) { }
        public void onPageScrollStateChanged(int state) { }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
