// Stand-in for AndroidX RecyclerView (not served on Maven Central): a ViewGroup that binds its
// adapter's items into child views (one holder per item, reused by view type), stacks them as its
// layout manager says (vertical/horizontal list, grid rows), and passes data-change notices,
// scrolls and item decorations on. No fling, animation or off-screen virtualisation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binds every adapter item into its own child view at once, then measures and places all of them
 * itself from the layout manager's orientation and grid span count. AndroidX instead lets the
 * layout manager lay out only what fits. Structural data changes rebind the whole list, and
 * scrolls jump straight to their end with no animation.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private RecycledViewPool mPool = new RecycledViewPool();
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final List<ItemDecoration> mDecorations = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private OnScrollListener mScrollListener;
    private ItemAnimator mItemAnimator = new ItemAnimator();
    private boolean mHasFixedSize;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final State mState = new State();
    /**
     * Only a changed range inside the current holders is rebound in place; every other notice
     * recycles and rebinds all items, where the library applies incremental updates with item
     * animations.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override public void onChanged() { rebind(); }
        @Override public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (positionStart + itemCount > mHolders.size()) { rebind(); return; }
            for (int i = positionStart; i < positionStart + itemCount; i++) {
                bindAt(mHolders.get(i), i, payload == null ? Collections.emptyList() : Collections.singletonList(payload));
            }
        }
        @Override public void onItemRangeInserted(int positionStart, int itemCount) { rebind(); }
        @Override public void onItemRangeRemoved(int positionStart, int itemCount) { rebind(); }
        @Override public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) { rebind(); }
    };

    public RecyclerView(Context context) { this(context, null); }
    public RecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        recycleAll();
        mPool.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        rebind();
    }

    /**
     * Ignores removeAndRecycleExistingViews and simply calls setAdapter.
     */
    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) { setAdapter(adapter); }

    public Adapter getAdapter() { return mAdapter; }

    /** The label RecyclerView appends to its exception messages. */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + mAdapter + ", layout:" + mLayout + ", context:" + getContext();
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) layout.mRecyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() { return mLayout; }

    /**
     * Only stored; nothing here reads it for layout.
     */
    public void setHasFixedSize(boolean hasFixedSize) { mHasFixedSize = hasFixedSize; }
    public boolean hasFixedSize() { return mHasFixedSize; }

    public void setRecycledViewPool(RecycledViewPool pool) { mPool = pool != null ? pool : new RecycledViewPool(); }
    public RecycledViewPool getRecycledViewPool() { return mPool; }

    /**
     * Stored but never run, so changes show at once whatever animator is set, including null.
     */
    public void setItemAnimator(ItemAnimator animator) { mItemAnimator = animator; }
    public ItemAnimator getItemAnimator() { return mItemAnimator; }

    /**
     * A no-op here; the library sizes an off-screen view cache.
     */
    public void setItemViewCacheSize(int size) { }

    public void addItemDecoration(ItemDecoration decor) { mDecorations.add(decor); requestLayout(); invalidate(); }
    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) mDecorations.add(decor); else mDecorations.add(index, decor);
        requestLayout(); invalidate();
    }
    public void removeItemDecoration(ItemDecoration decor) { mDecorations.remove(decor); requestLayout(); invalidate(); }
    public int getItemDecorationCount() { return mDecorations.size(); }
    public ItemDecoration getItemDecorationAt(int index) { return mDecorations.get(index); }

    public void addOnScrollListener(OnScrollListener listener) { mScrollListeners.add(listener); }
    public void removeOnScrollListener(OnScrollListener listener) { mScrollListeners.remove(listener); }
    public void clearOnScrollListeners() { mScrollListeners.clear(); }
    @Deprecated public void setOnScrollListener(OnScrollListener listener) { mScrollListener = listener; }

    /**
     * Always SCROLL_STATE_IDLE, since nothing here changes it and onScrollStateChanged is never
     * called.
     */
    public int getScrollState() { return mScrollState; }

    public void scrollToPosition(int position) {
        if (mLayout != null) mLayout.scrollToPosition(position);
        else scrollToChild(position);
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout != null) mLayout.smoothScrollToPosition(this, mState, position);
        else scrollToChild(position);
    }

    /**
     * Jumps the whole distance at once through scrollBy instead of animating.
     */
    public void smoothScrollBy(int dx, int dy) { scrollBy(dx, dy); }
    /**
     * Nothing to stop, as no scroll is ever in flight here.
     */
    public void stopScroll() { }

    /**
     * The library ignores absolute scrollTo and only logs a warning. This version moves the view's
     * own scroll offset, clamped at zero on each axis but not at the content's end, and reports
     * the actual change through dispatchOnScrolled.
     */
    @Override
    public void scrollTo(int x, int y) {
        int oldX = getScrollX(), oldY = getScrollY();
        super.scrollTo(Math.max(0, x), Math.max(0, y));
        dispatchOnScrolled(getScrollX() - oldX, getScrollY() - oldY);
    }

    void scrollToChild(int position) {
        int x = 0, y = 0;
        if (position >= 0 && position < mHolders.size()) {
            View v = mHolders.get(position).itemView;
            if (mLayout != null && mLayout.canScrollHorizontally()) x = v.getLeft(); else y = v.getTop();
        }
        scrollTo(x, y);
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        if (mScrollListener != null) mScrollListener.onScrolled(this, dx, dy);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrolled(this, dx, dy);
    }

    public void onScrolled(int dx, int dy) { }

    /**
     * Every item has a bound holder here, so any in-range position finds one; the library gives
     * null for items not laid out.
     */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }
    public ViewHolder findViewHolderForLayoutPosition(int position) { return findViewHolderForAdapterPosition(position); }
    public ViewHolder findViewHolderForItemId(long id) {
        for (ViewHolder h : mHolders) if (h.mItemId == id) return h;
        return null;
    }
    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder h : mHolders) if (h.itemView == child) return h;
        return null;
    }
    public ViewHolder findContainingViewHolder(View view) {
        View v = view;
        while (v != null) {
            ViewHolder h = getChildViewHolder(v);
            if (h != null) return h;
            if (!(v.getParent() instanceof View)) return null;
            v = (View) v.getParent();
        }
        return null;
    }
    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h != null ? h.getAbsoluteAdapterPosition() : NO_POSITION;
    }
    public int getChildLayoutPosition(View child) { return getChildAdapterPosition(child); }

    /**
     * Fixed false, as layout and adapter updates finish synchronously here.
     */
    public boolean isComputingLayout() { return false; }
    public boolean isAnimating() { return false; }
    public boolean hasPendingAdapterUpdates() { return false; }

    // ---- binding ----

    private void recycleAll() {
        for (ViewHolder h : mHolders) {
            if (isAttachedToWindow() && mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
            if (mAdapter != null) mAdapter.onViewRecycled(h);
            h.mPosition = NO_POSITION;
            h.mBindingAdapterPosition = NO_POSITION;
            mPool.putRecycledView(h);
        }
        mHolders.clear();
        removeAllViews();
    }

    @SuppressWarnings("unchecked")
    void rebind() {
        recycleAll();
        if (mAdapter != null) {
            int count = mAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                int type = mAdapter.getItemViewType(i);
                ViewHolder h = mPool.getRecycledView(type);
                if (h == null) h = mAdapter.createViewHolder(this, type);
                h.mItemViewType = type;
                h.mOwnerRecyclerView = this;
                mHolders.add(h);
                bindAt(h, i, Collections.emptyList());
                ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
                if (h.itemView.getParent() instanceof ViewGroup) ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
                addView(h.itemView, lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
                if (isAttachedToWindow()) mAdapter.onViewAttachedToWindow(h);
            }
        }
        mState.mItemCount = mHolders.size();
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private void bindAt(ViewHolder h, int position, List<Object> payloads) {
        h.mPosition = position;
        h.mBindingAdapterPosition = position;
        h.mBindingAdapter = mAdapter;
        if (mAdapter.hasStableIds()) h.mItemId = mAdapter.getItemId(position);
        mAdapter.onBindViewHolder(h, position, payloads);
    }

    List<ViewHolder> holders() { return mHolders; }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAdapter != null) for (ViewHolder h : mHolders) mAdapter.onViewAttachedToWindow(h);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAdapter != null) for (ViewHolder h : mHolders) mAdapter.onViewDetachedFromWindow(h);
    }

    // ---- layout ----

    private boolean horizontal() { return mLayout != null && mLayout.canScrollHorizontally(); }
    private int spanCount() { return mLayout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) mLayout).getSpanCount()) : 1; }
    private int spanSize(int position) {
        if (!(mLayout instanceof GridLayoutManager)) return 1;
        GridLayoutManager.SpanSizeLookup l = ((GridLayoutManager) mLayout).getSpanSizeLookup();
        return Math.max(1, Math.min(spanCount(), l != null ? l.getSpanSize(position) : 1));
    }

    private Rect offsets(View child) {
        Rect total = new Rect();
        Rect r = new Rect();
        for (ItemDecoration d : mDecorations) {
            r.setEmpty();
            d.getItemOffsets(r, child, this, mState);
            total.left += r.left; total.top += r.top; total.right += r.right; total.bottom += r.bottom;
        }
        return total;
    }

    /**
     * Measures all children itself rather than through the layout manager. Items fill lines of
     * spanCount spans, and each cell's cross size is its share of the inner size. For example, 3
     * spans across 300 px give a span-2 item a 200 px cell before decoration offsets.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean horizontal = horizontal();
        int spans = spanCount();
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int used = 0, line = 0, lineSpan = 0, maxCross = 0;
        for (int i = 0; i < mHolders.size(); i++) {
            View c = mHolders.get(i).itemView;
            Rect o = offsets(c);
            int span = spanSize(i);
            if (lineSpan + span > spans) { used += line; line = 0; lineSpan = 0; }
            int cellCross = (horizontal ? innerH : innerW) * span / spans;
            ViewGroup.LayoutParams lp = c.getLayoutParams();
            if (horizontal) {
                int cw = alongSpec(lp.width, innerW, MeasureSpec.getMode(widthMeasureSpec));
                int ch = childCrossSpec(lp.height, cellCross - o.top - o.bottom, MeasureSpec.getMode(heightMeasureSpec));
                c.measure(cw, ch);
                line = Math.max(line, c.getMeasuredWidth() + o.left + o.right);
                maxCross = Math.max(maxCross, c.getMeasuredHeight() + o.top + o.bottom);
            } else {
                int cw = childCrossSpec(lp.width, cellCross - o.left - o.right, MeasureSpec.getMode(widthMeasureSpec));
                int ch = alongSpec(lp.height, innerH, MeasureSpec.getMode(heightMeasureSpec));
                c.measure(cw, ch);
                line = Math.max(line, c.getMeasuredHeight() + o.top + o.bottom);
                maxCross = Math.max(maxCross, c.getMeasuredWidth() + o.left + o.right);
            }
            lineSpan += span;
        }
        used += line;
        int wantW = horizontal ? used : maxCross * (spans > 1 ? spans : 1);
        int wantH = horizontal ? maxCross : used;
        setMeasuredDimension(resolve(wantW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolve(wantH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private static int resolve(int want, int spec) {
        int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) return size;
        if (mode == MeasureSpec.AT_MOST) return Math.min(want, size);
        return want;
    }

    private static int alongSpec(int lpSize, int available, int parentMode) {
        if (lpSize >= 0) return MeasureSpec.makeMeasureSpec(lpSize, MeasureSpec.EXACTLY);
        if (lpSize == ViewGroup.LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    private static int childCrossSpec(int lpSize, int available, int parentMode) {
        if (lpSize >= 0) return MeasureSpec.makeMeasureSpec(lpSize, MeasureSpec.EXACTLY);
        if (parentMode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        return MeasureSpec.makeMeasureSpec(Math.max(0, available),
                lpSize == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    /**
     * Places children in the same line order as onMeasure, so both loops must wrap spans alike.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = horizontal();
        int spans = spanCount();
        int innerW = Math.max(0, r - l - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, b - t - getPaddingTop() - getPaddingBottom());
        int along = 0, line = 0, lineSpan = 0;
        for (int i = 0; i < mHolders.size(); i++) {
            View c = mHolders.get(i).itemView;
            Rect o = offsets(c);
            int span = spanSize(i);
            if (lineSpan + span > spans) { along += line; line = 0; lineSpan = 0; }
            int cross = (horizontal ? innerH : innerW) * lineSpan / spans;
            int w = c.getMeasuredWidth(), h = c.getMeasuredHeight();
            if (horizontal) {
                int x = getPaddingLeft() + along + o.left, y = getPaddingTop() + cross + o.top;
                c.layout(x, y, x + w, y + h);
                line = Math.max(line, w + o.left + o.right);
            } else {
                int x = getPaddingLeft() + cross + o.left, y = getPaddingTop() + along + o.top;
                c.layout(x, y, x + w, y + h);
                line = Math.max(line, h + o.top + o.bottom);
            }
            lineSpan += span;
        }
        if (mLayout != null) mLayout.onLayoutCompleted(mState);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mDecorations) d.onDraw(c, this, mState);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : mDecorations) d.onDrawOver(c, this, mState);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return horizontal() ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    /**
     * Accepts any non-null params, where the library requires its own LayoutParams type.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p != null; }

    // ---- nested types ----

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();
        private boolean mHasStableIds;
        private StateRestorationPolicy mStateRestorationPolicy = StateRestorationPolicy.ALLOW;

        public enum StateRestorationPolicy { ALLOW, PREVENT_WHEN_EMPTY, PREVENT }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public void onBindViewHolder(VH holder, int position, List<Object> payloads) { onBindViewHolder(holder, position); }
        public abstract int getItemCount();
        public int getItemViewType(int position) { return 0; }
        public long getItemId(int position) { return NO_ID; }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            holder.mBindingAdapterPosition = position;
            holder.mBindingAdapter = this;
            if (hasStableIds()) holder.mItemId = getItemId(position);
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void setHasStableIds(boolean hasStableIds) { mHasStableIds = hasStableIds; }
        public final boolean hasStableIds() { return mHasStableIds; }

        public void setStateRestorationPolicy(StateRestorationPolicy strategy) { mStateRestorationPolicy = strategy; }
        public final StateRestorationPolicy getStateRestorationPolicy() { return mStateRestorationPolicy; }

        public void onViewRecycled(VH holder) { }
        public boolean onFailedToRecycleView(VH holder) { return false; }
        public void onViewAttachedToWindow(VH holder) { }
        public void onViewDetachedFromWindow(VH holder) { }
        public void onAttachedToRecyclerView(RecyclerView recyclerView) { }
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) { }

        public final boolean hasObservers() { return mObservable.hasObservers(); }
        public void registerAdapterDataObserver(AdapterDataObserver observer) { mObservable.registerObserver(observer); }
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) { mObservable.unregisterObserver(observer); }

        public final void notifyDataSetChanged() { mObservable.notifyChanged(); }
        public final void notifyItemChanged(int position) { mObservable.notifyItemRangeChanged(position, 1, null); }
        public final void notifyItemChanged(int position, Object payload) { mObservable.notifyItemRangeChanged(position, 1, payload); }
        public final void notifyItemRangeChanged(int positionStart, int itemCount) { mObservable.notifyItemRangeChanged(positionStart, itemCount, null); }
        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) { mObservable.notifyItemRangeChanged(positionStart, itemCount, payload); }
        public final void notifyItemInserted(int position) { mObservable.notifyItemRangeInserted(position, 1); }
        public final void notifyItemMoved(int fromPosition, int toPosition) { mObservable.notifyItemMoved(fromPosition, toPosition); }
        public final void notifyItemRangeInserted(int positionStart, int itemCount) { mObservable.notifyItemRangeInserted(positionStart, itemCount); }
        public final void notifyItemRemoved(int position) { mObservable.notifyItemRangeRemoved(position, 1); }
        public final void notifyItemRangeRemoved(int positionStart, int itemCount) { mObservable.notifyItemRangeRemoved(positionStart, itemCount); }
    }

    static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
        boolean hasObservers() { return !mObservers.isEmpty(); }
        void notifyChanged() { for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged(); }
        void notifyItemRangeChanged(int start, int count, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeChanged(start, count, payload);
        }
        void notifyItemRangeInserted(int start, int count) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeInserted(start, count);
        }
        void notifyItemRangeRemoved(int start, int count) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeRemoved(start, count);
        }
        void notifyItemMoved(int from, int to) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeMoved(from, to, 1);
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() { }
        public void onItemRangeChanged(int positionStart, int itemCount) { }
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) { onItemRangeChanged(positionStart, itemCount); }
        public void onItemRangeInserted(int positionStart, int itemCount) { }
        public void onItemRangeRemoved(int positionStart, int itemCount) { }
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) { }
        public void onStateRestorationPolicyChanged() { }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mBindingAdapterPosition = NO_POSITION;
        long mItemId = NO_ID;
        int mItemViewType = INVALID_TYPE;
        boolean mIsRecyclable = true;
        Adapter<? extends ViewHolder> mBindingAdapter;
        RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        @Deprecated public final int getPosition() { return mPosition; }
        public final int getLayoutPosition() { return mPosition; }
        @Deprecated public final int getAdapterPosition() { return getBindingAdapterPosition(); }
        public final int getBindingAdapterPosition() { return mBindingAdapterPosition; }
        /**
         * Same as the layout position, since no update waits for a layout pass here.
         */
        public final int getAbsoluteAdapterPosition() { return mPosition; }
        public final Adapter<? extends ViewHolder> getBindingAdapter() { return mBindingAdapter; }
        /**
         * Always NO_POSITION, as no change animations run here.
         */
        public final int getOldPosition() { return NO_POSITION; }
        public final long getItemId() { return mItemId; }
        public final int getItemViewType() { return mItemViewType; }
        public final void setIsRecyclable(boolean recyclable) { mIsRecyclable = recyclable; }
        public final boolean isRecyclable() { return mIsRecyclable; }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition + "}";
        }
    }

    public static class RecycledViewPool {
        private final SparseArray<ArrayList<ViewHolder>> mScrap = new SparseArray<>();
        private final SparseArray<Integer> mMax = new SparseArray<>();

        public void setMaxRecycledViews(int viewType, int max) {
            mMax.put(viewType, max);
            ArrayList<ViewHolder> list = mScrap.get(viewType);
            while (list != null && list.size() > max) list.remove(list.size() - 1);
        }
        public int getRecycledViewCount(int viewType) {
            ArrayList<ViewHolder> list = mScrap.get(viewType);
            return list == null ? 0 : list.size();
        }
        public ViewHolder getRecycledView(int viewType) {
            ArrayList<ViewHolder> list = mScrap.get(viewType);
            return list == null || list.isEmpty() ? null : list.remove(list.size() - 1);
        }
        public void putRecycledView(ViewHolder scrap) {
            if (!scrap.mIsRecyclable) return;
            int type = scrap.getItemViewType();
            ArrayList<ViewHolder> list = mScrap.get(type);
            if (list == null) { list = new ArrayList<>(); mScrap.put(type, list); }
            if (list.size() < mMax.get(type, 5)) list.add(scrap);
        }
        public void clear() { mScrap.clear(); }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        SmoothScroller mSmoothScroller;

        public abstract LayoutParams generateDefaultLayoutParams();
        public boolean canScrollHorizontally() { return false; }
        public boolean canScrollVertically() { return false; }
        public void onLayoutCompleted(State state) { }
        public boolean isAttachedToWindow() { return mRecyclerView != null && mRecyclerView.isAttachedToWindow(); }
        public void requestLayout() { if (mRecyclerView != null) mRecyclerView.requestLayout(); }
        public void scrollToPosition(int position) { if (mRecyclerView != null) mRecyclerView.scrollToChild(position); }
        /**
         * Jumps straight to the item, where the library's base class only logs that subclasses
         * must override this.
         */
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            recyclerView.scrollToChild(position);
        }
        /**
         * Records the scroller and jumps to its target; its speed and snap settings are never
         * used.
         */
        public void startSmoothScroll(SmoothScroller smoothScroller) {
            mSmoothScroller = smoothScroller;
            if (mRecyclerView != null) mRecyclerView.scrollToChild(smoothScroller.getTargetPosition());
        }
        public boolean isSmoothScrolling() { return false; }
        public android.os.Parcelable onSaveInstanceState() { return null; }
        public void onRestoreInstanceState(android.os.Parcelable state) { }
        public int getChildCount() { return mRecyclerView != null ? mRecyclerView.getChildCount() : 0; }
        public View getChildAt(int index) { return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null; }
        public int getItemCount() {
            Adapter a = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return a != null ? a.getItemCount() : 0;
        }
        public View findViewByPosition(int position) {
            ViewHolder h = mRecyclerView != null ? mRecyclerView.findViewHolderForAdapterPosition(position) : null;
            return h != null ? h.itemView : null;
        }
        public int getPosition(View view) { return mRecyclerView != null ? mRecyclerView.getChildAdapterPosition(view) : NO_POSITION; }
        public int getWidth() { return mRecyclerView != null ? mRecyclerView.getWidth() : 0; }
        public int getHeight() { return mRecyclerView != null ? mRecyclerView.getHeight() : 0; }
        public int getPaddingLeft() { return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0; }
        public int getPaddingRight() { return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0; }
        public int getPaddingTop() { return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0; }
        public int getPaddingBottom() { return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0; }
        /**
         * Raw child edges; the library widens them by item decoration insets, so getItemOffsets is
         * left out here.
         */
        public int getDecoratedLeft(View child) { return child.getLeft(); }
        public int getDecoratedTop(View child) { return child.getTop(); }
        public int getDecoratedRight(View child) { return child.getRight(); }
        public int getDecoratedBottom(View child) { return child.getBottom(); }
        public int getDecoratedMeasuredWidth(View child) { return child.getMeasuredWidth(); }
        public int getDecoratedMeasuredHeight(View child) { return child.getMeasuredHeight(); }

        int visibleIndex(boolean first, boolean complete) {
            RecyclerView rv = mRecyclerView;
            if (rv == null) return NO_POSITION;
            boolean horizontal = canScrollHorizontally();
            int start = horizontal ? rv.getScrollX() : rv.getScrollY();
            int end = start + (horizontal ? rv.getWidth() : rv.getHeight());
            List<ViewHolder> hs = rv.holders();
            int found = NO_POSITION;
            for (int i = 0; i < hs.size(); i++) {
                View v = hs.get(i).itemView;
                int a = horizontal ? v.getLeft() : v.getTop();
                int b = horizontal ? v.getRight() : v.getBottom();
                boolean visible = complete ? (a >= start && b <= end && b > a) : (b > start && a < end);
                if (rv.getWidth() == 0 && rv.getHeight() == 0) visible = !complete || i == 0;
                if (visible) {
                    if (first) return i;
                    found = i;
                }
            }
            return found;
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(MarginLayoutParams source) { super(source); }
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
    }

    public static class State {
        int mItemCount;
        int mTargetPosition = NO_POSITION;
        public int getItemCount() { return mItemCount; }
        public boolean isPreLayout() { return false; }
        public boolean willRunPredictiveAnimations() { return false; }
        public boolean didStructureChange() { return false; }
        /**
         * Nothing here sets the target, so this stays NO_POSITION.
         */
        public int getTargetScrollPosition() { return mTargetPosition; }
        public boolean hasTargetScrollPosition() { return mTargetPosition != NO_POSITION; }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) { }
        public void onDrawOver(Canvas c, RecyclerView parent, State state) { }
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) { outRect.set(0, 0, 0, 0); }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) { }
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) { }
    }

    public interface OnFlingListener { }

    private OnFlingListener mOnFlingListener;

    /** The fling listener a SnapHelper attached (null when none is). */
    public OnFlingListener getOnFlingListener() { return mOnFlingListener; }

    /**
     * Only stored; with no fling handling here, the listener is never consulted.
     */
    public void setOnFlingListener(OnFlingListener listener) { mOnFlingListener = listener; }

    public static class ItemAnimator {
        public void endAnimations() { }
        public boolean isRunning() { return false; }
    }

    public abstract static class SmoothScroller {
        private int mTargetPosition = NO_POSITION;
        public void setTargetPosition(int targetPosition) { mTargetPosition = targetPosition; }
        public int getTargetPosition() { return mTargetPosition; }
        public boolean isRunning() { return false; }
        public boolean isPendingInitialRun() { return false; }
    }
}
