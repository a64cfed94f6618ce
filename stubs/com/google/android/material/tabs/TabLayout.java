// Stand-in for Material Components' TabLayout (not served on Maven Central): a HorizontalScrollView
// holding a row of tab views; tabs can be added, selected (listeners are told) and filled from a
// ViewPager's adapter titles, following its current page. The selected tab gets its indicator, a bar
// along its bottom edge in the indicator colour.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays tabs out in a plain LinearLayout with no animation: selection, indicator and text colours
 * work, but XML attributes, tab gravity, a custom indicator drawable and later mode changes have
 * no effect, unlike Material's TabLayout, which applies them all.
 */
public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_AUTO = 2;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_START = 1 << 1;

    private final LinearLayout mStrip;
    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private final List<BaseOnTabSelectedListener> mSelectedListeners = new ArrayList<>();
    private Tab mSelectedTab;
    private int mTabMode = MODE_FIXED;
    private int mTabGravity = GRAVITY_FILL;
    /**
     * Starts at 0, a fully transparent colour, so no indicator shows until
     * setSelectedTabIndicatorColor is called, whereas Material takes its default from the style.
     */
    private int mIndicatorColor;
    private final Paint mIndicatorPaint = new Paint();
    private final Rect mIndicatorBounds = new Rect();
    private int mIndicatorHeight;
    private ColorStateList mTabTextColors;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private DataSetObserver mPagerAdapterObserver;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private OnTabSelectedListener mViewPagerTabSelectedListener;

    public TabLayout(Context context) { this(context, null); }
    public TabLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs and defStyleAttr only reach the base view; tab attributes such as tabMode or
        // tabIndicatorColor are never read here, while Material reads them.
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // 2dp, Material's default indicator height, until setSelectedTabIndicatorHeight names another.
        mIndicatorHeight = Math.round(2 * context.getResources().getDisplayMetrics().density);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(mStrip, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) { addTab(tab, mTabs.isEmpty()); }
    public void addTab(Tab tab, int position) { addTab(tab, position, mTabs.isEmpty()); }
    public void addTab(Tab tab, boolean setSelected) { addTab(tab, mTabs.size(), setSelected); }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        mTabs.add(position, tab);
        for (int i = 0; i < mTabs.size(); i++) mTabs.get(i).position = i;
        mStrip.addView(tab.view, position, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, mTabMode == MODE_FIXED ? 1f : 0f));
        if (setSelected) tab.select();
    }

    public void removeAllTabs() {
        mStrip.removeAllViews();
        for (Tab tab : mTabs) tab.position = Tab.INVALID_POSITION;
        mTabs.clear();
        mSelectedTab = null;
    }

    public void removeTabAt(int position) {
        Tab removed = mTabs.remove(position);
        mStrip.removeViewAt(position);
        removed.position = Tab.INVALID_POSITION;
        for (int i = 0; i < mTabs.size(); i++) mTabs.get(i).position = i;
        if (removed == mSelectedTab) selectTab(mTabs.isEmpty() ? null : mTabs.get(Math.max(0, position - 1)));
    }

    public int getTabCount() { return mTabs.size(); }

    public Tab getTabAt(int index) { return index < 0 || index >= mTabs.size() ? null : mTabs.get(index); }

    public int getSelectedTabPosition() { return mSelectedTab != null ? mSelectedTab.position : -1; }

    public void selectTab(Tab tab) { selectTab(tab, true); }

    @SuppressWarnings("unchecked")
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab current = mSelectedTab;
        if (current == tab) {
            if (current != null) for (BaseOnTabSelectedListener l : new ArrayList<>(mSelectedListeners)) l.onTabReselected(tab);
            return;
        }
        mSelectedTab = tab;
        invalidate();
        for (int i = 0; i < mTabs.size(); i++) mTabs.get(i).view.setSelected(mTabs.get(i) == tab);
        if (current != null) for (BaseOnTabSelectedListener l : new ArrayList<>(mSelectedListeners)) l.onTabUnselected(current);
        if (tab != null) for (BaseOnTabSelectedListener l : new ArrayList<>(mSelectedListeners)) l.onTabSelected(tab);
    }

    @SuppressWarnings("rawtypes")
    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!mSelectedListeners.contains(listener)) mSelectedListeners.add(listener);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) { addOnTabSelectedListener((BaseOnTabSelectedListener) listener); }

    @SuppressWarnings("rawtypes")
    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) { mSelectedListeners.remove(listener); }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) { removeOnTabSelectedListener((BaseOnTabSelectedListener) listener); }

    public void clearOnTabSelectedListeners() { mSelectedListeners.clear(); }

    public void setSelectedTabIndicatorColor(int color) { mIndicatorColor = color; invalidate(); }
    /**
     * The drawable is dropped and only a redraw happens, whereas Material draws the given drawable
     * as the indicator.
     */
    public void setSelectedTabIndicator(Drawable tabSelectedIndicator) { invalidate(); }
    public void setSelectedTabIndicatorHeight(int height) { mIndicatorHeight = height; invalidate(); }
    public void setTabMode(int mode) { mTabMode = mode; }
    public int getTabMode() { return mTabMode; }
    /**
     * Gravity is stored and returned but never used for layout, unlike Material.
     */
    public void setTabGravity(int gravity) { mTabGravity = gravity; }
    public int getTabGravity() { return mTabGravity; }
    public void setTabTextColors(ColorStateList textColor) {
        mTabTextColors = textColor;
        for (Tab tab : mTabs) tab.view.update();
    }
    public void setTabTextColors(int normalColor, int selectedColor) {
        setTabTextColors(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, normalColor}));
    }
    public ColorStateList getTabTextColors() { return mTabTextColors; }

    public void setupWithViewPager(ViewPager viewPager) { setupWithViewPager(viewPager, true); }

    public void setupWithViewPager(final ViewPager viewPager, boolean autoRefresh) {
        if (mViewPager != null) {
            if (mPageChangeListener != null) mViewPager.removeOnPageChangeListener(mPageChangeListener);
            if (mPagerAdapter != null && mPagerAdapterObserver != null) mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
        }
        if (mViewPagerTabSelectedListener != null) {
            removeOnTabSelectedListener(mViewPagerTabSelectedListener);
            mViewPagerTabSelectedListener = null;
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            mPagerAdapter = null;
            removeAllTabs();
            return;
        }
        // Only whole-page selection is followed; the indicator does not slide during a swipe,
        // while Material's listener also tracks scroll offsets.
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                if (getSelectedTabPosition() != position && position < getTabCount()) selectTab(getTabAt(position));
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        mViewPagerTabSelectedListener = new OnTabSelectedListener() {
            @Override public void onTabSelected(Tab tab) { viewPager.setCurrentItem(tab.getPosition()); }
            @Override public void onTabUnselected(Tab tab) { }
            @Override public void onTabReselected(Tab tab) { }
        };
        addOnTabSelectedListener(mViewPagerTabSelectedListener);
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter != null && autoRefresh) {
            mPagerAdapterObserver = new DataSetObserver() {
                @Override public void onChanged() { populateFromPagerAdapter(); }
                @Override public void onInvalidated() { populateFromPagerAdapter(); }
            };
            mPagerAdapter.registerDataSetObserver(mPagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelectedTab == null) return;
        mIndicatorPaint.setColor(mIndicatorColor);
        int left = mStrip.getLeft() + mSelectedTab.view.getLeft();
        mIndicatorBounds.set(left, getHeight() - mIndicatorHeight, left + mSelectedTab.view.getWidth(), getHeight());
        canvas.drawRect(mIndicatorBounds, mIndicatorPaint);
    }

    void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) return;
        int count = mPagerAdapter.getCount();
        for (int i = 0; i < count; i++) addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
        if (mViewPager != null && count > 0) {
            int cur = mViewPager.getCurrentItem();
            if (cur != getSelectedTabPosition() && cur < getTabCount()) selectTab(getTabAt(cur));
        }
    }

    public static class Tab {
        public static final int INVALID_POSITION = -1;

        private Object tag;
        private Drawable icon;
        private CharSequence text;
        private CharSequence contentDesc;
        private int position = INVALID_POSITION;
        private View customView;
        public TabLayout parent;
        public TabView view;

        public Tab() { }

        public Object getTag() { return tag; }
        public Tab setTag(Object tag) { this.tag = tag; return this; }
        public View getCustomView() { return customView; }
        public Tab setCustomView(View view) { customView = view; updateView(); return this; }
        public Tab setCustomView(int resId) {
            return setCustomView(android.view.LayoutInflater.from(view.getContext()).inflate(resId, view, false));
        }
        public Drawable getIcon() { return icon; }
        public Tab setIcon(Drawable icon) { this.icon = icon; updateView(); return this; }
        public Tab setIcon(int resId) { return setIcon(parent.getContext().getDrawable(resId)); }
        public int getPosition() { return position; }
        public CharSequence getText() { return text; }
        public Tab setText(CharSequence text) { this.text = text; updateView(); return this; }
        public Tab setText(int resId) { return setText(parent.getResources().getText(resId)); }
        public Tab setContentDescription(CharSequence contentDesc) { this.contentDesc = contentDesc; updateView(); return this; }
        public CharSequence getContentDescription() { return contentDesc; }
        public void select() {
            if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            parent.selectTab(this);
        }
        public boolean isSelected() {
            if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            return parent.getSelectedTabPosition() != INVALID_POSITION && parent.getSelectedTabPosition() == position;
        }
        void updateView() { if (view != null) view.update(); }
    }

    public final class TabView extends LinearLayout {
        private final Tab mTab;
        private final TextView mTextView;

        public TabView(Context context, Tab tab) {
            super(context);
            mTab = tab;
            setGravity(Gravity.CENTER);
            setOrientation(VERTICAL);
            mTextView = new TextView(context);
            addView(mTextView);
            setOnClickListener(v -> mTab.select());
        }

        public Tab getTab() { return mTab; }

        void update() {
            View custom = mTab.customView;
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                if (child != mTextView && child != custom) removeViewAt(i);
            }
            if (custom != null) {
                if (custom.getParent() != this) {
                    if (custom.getParent() instanceof ViewGroup) ((ViewGroup) custom.getParent()).removeView(custom);
                    addView(custom);
                }
                mTextView.setVisibility(GONE);
            } else {
                mTextView.setVisibility(VISIBLE);
                mTextView.setText(mTab.text);
                mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mTab.icon, null, null);
                if (mTabTextColors != null) mTextView.setTextColor(mTabTextColors);
            }
            setContentDescription(mTab.contentDesc);
        }
    }

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);
        void onTabUnselected(T tab);
        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }
}
