// Stand-in for the AndroidX data-binding runtime's ViewDataBinding (not served on Maven Central;
// databinding-common, which is, gives Observable and the annotations). One base for every binding
// under its real member names and the shrunk ones the tree calls: r = mapBindings, u = setRootTag,
// p = invalidateAll, s = requestRebind, o = hasPendingBindings, l = executeBindings,
// m = run pending bindings now, t = setLifecycleOwner, d = the root view, i = the containing
// binding (containingBinding in unshrunk bindings). A binding overrides one name of each pair; the other hands on to it.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements app.binding.RootBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();
    /**
     * Every root view is also kept in this weakly keyed map as well as in its view tag; AndroidX
     * keeps the binding only in the view's tag, under its library's own dataBinding id.
     */
    private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();

    /** The root view (shrunk name d). */
    public final View d;
    /** The binding that includes this one, or null (shrunk name i). */
    public ViewDataBinding i;
    /** The same, under the name the unshrunk bindings set. */
    public ViewDataBinding containingBinding;
    protected final Object mBindingComponent;
    /**
     * Only the count is kept, and no weak listeners are made for observable fields, so, unlike
     * AndroidX, a change to a bound field does not schedule a rebind by itself.
     */
    private final int mLocalFieldCount;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInInvalidate, mInPending, mInExecute;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!d.isAttachedToWindow()) {
                d.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                d.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };
    private final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) { }
    };

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.d = root;
        this.mLocalFieldCount = localFieldCount;
        this.mBindingComponent = bindingComponent;
    }

    // ---- root ----

    @Override
    public View getRoot() { return d; }

    public void setRootTag(View view) {
        synchronized (ROOT_BINDINGS) {
            ROOT_BINDINGS.put(view, this);
        }
        int key = dataBindingId(view);
        if (key != 0) view.setTag(key, this);
    }

    /** The app's R.id.dataBinding, under which a root view keeps its binding (0 when absent). */
    private static int dataBindingId(View view) {
        return view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
    }

    public void setRootTag(View[] views) {
        for (View view : views) setRootTag(view);
    }

    /** Shrunk setRootTag. */
    public final void u(View view) { setRootTag(view); }

    static ViewDataBinding getBinding(View v) {
        if (v == null) return null;
        synchronized (ROOT_BINDINGS) {
            ViewDataBinding binding = ROOT_BINDINGS.get(v);
            if (binding != null) return binding;
        }
        int key = dataBindingId(v);
        Object tag = key != 0 ? v.getTag(key) : null;
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    // ---- the overridable pairs ----

    public void invalidateAll() {
        // In AndroidX, invalidateAll, hasPendingBindings and executeBindings are abstract. Here
        // each pair calls across once behind a guard flag, so a binding that overrides neither
        // name gets a no-op, and hasPendingBindings gives false.
        if (mInInvalidate) return;
        mInInvalidate = true;
        try { p(); } finally { mInInvalidate = false; }
    }

    /** Shrunk invalidateAll. */
    public void p() {
        if (mInInvalidate) return;
        mInInvalidate = true;
        try { invalidateAll(); } finally { mInInvalidate = false; }
    }

    public boolean hasPendingBindings() {
        if (mInPending) return false;
        mInPending = true;
        try { return o(); } finally { mInPending = false; }
    }

    /** Shrunk hasPendingBindings. */
    public boolean o() {
        if (mInPending) return false;
        mInPending = true;
        try { return hasPendingBindings(); } finally { mInPending = false; }
    }

    public void executeBindings() {
        if (mInExecute) return;
        mInExecute = true;
        try { l(); } finally { mInExecute = false; }
    }

    /** Shrunk executeBindings. */
    public void l() {
        if (mInExecute) return;
        mInExecute = true;
        try { executeBindings(); } finally { mInExecute = false; }
    }

    /** Invalidates this binding as a child of its container; by default invalidateAll. */
    public void invalidateChildBindings() { invalidateAll(); }

    /** Marks every binding dirty; by default the same as invalidateAll. */
    public void markAllDirty() { invalidateAll(); }

    /**
     * AndroidX leaves setVariable abstract; this default ignores the value and reports false.
     */
    public boolean setVariable(int variableId, Object value) { return false; }

    // ---- rebinding ----

    private ViewDataBinding container() { return i != null ? i : containingBinding; }

    public void requestRebind() {
        if (container() != null) {
            container().requestRebind();
            return;
        }
        final LifecycleOwner owner = this.mLifecycleOwner;
        if (owner != null) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                return; // runs when the owner starts
            }
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The calling thread decides between Choreographer and Handler here; AndroidX posts to
            // the Choreographer it took when the binding was made.
            Choreographer.getInstance().postFrameCallback(frameTimeNanos -> mRebindRunnable.run());
        } else {
            mUIThreadHandler.post(mRebindRunnable);
        }
    }

    /** Shrunk requestRebind. */
    public final void s() { requestRebind(); }

    public void executePendingBindings() {
        if (container() == null) {
            m();
        } else {
            container().executePendingBindings();
        }
    }

    /** Runs this binding's pending bindings now (executeBindingsInternal). */
    public void m() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!o()) return;
        // No OnRebindCallback listeners are told here or can halt the pass, unlike AndroidX, which
        // notifies them before and after executeBindings.
        mIsExecutingPendingBindings = true;
        try {
            l();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) { other.m(); }

    // ---- lifecycle ----

    public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) { t(lifecycleOwner); }

    /** Shrunk setLifecycleOwner. */
    public void t(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) executePendingBindings();
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    public void unbind() {
        synchronized (ROOT_BINDINGS) {
            // Only the weak root-map entry is dropped, and the view tag set by setRootTag stays;
            // AndroidX's unbind instead unregisters the field listeners.
            ROOT_BINDINGS.values().remove(this);
        }
    }

    // ---- view lookup ----

    /** Shrunk mapBindings. */
    public static Object[] r(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object objTag = view.getTag();
        String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) bindings[index] = view;
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) bindings[tagIndex] = view;
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int c = 0; c < count; c++) {
                View child = viewGroup.getChildAt(c);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            int index = includes.indexes[indexInIncludes][includeIndex];
                            int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            // Only a one-view include ending in _0 is bound. AndroidX also gathers
                            // the following siblings of a merge include (_1, _2 and so on) and
                            // binds them together as one view array, whereas here they are walked
                            // as ordinary children.
                            bindings[index] = DataBindingUtil.bind(child, layoutId);
                        }
                    }
                }
                if (!isInclude) mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        int slashIndex = tag.indexOf('/');
        CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
        String[] layouts = included.layouts[includedIndex];
        if (layouts == null) return -1;
        for (int k = minInclude; k < layouts.length; k++) {
            if (layouts[k] != null && layouts[k].contentEquals(layoutName)) return k;
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) return false;
        for (int k = start; k < length; k++) {
            if (!Character.isDigit(tag.charAt(k))) return false;
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        int val = 0;
        for (int k = startIndex; k < str.length(); k++) {
            val = val * 10 + (str.charAt(k) - '0');
        }
        return val;
    }

    /** Which included layouts a layout holds, by the index of the view that includes them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** The order the tree's bindings call it in: (index, view indexes, layout ids, layout names). */
        public void setIncludes(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
