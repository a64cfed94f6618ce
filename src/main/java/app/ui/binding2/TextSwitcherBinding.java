/*
 * Binds a FrameLayout holding a current and a next text view, found by mapBindings and stored in
 * TextSwitcherBindingBase. Its own state is one flag saying whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mohegan.casino.R;

public final class TextSwitcherBinding extends TextSwitcherBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // currentTextView => SparseIntArray[1]
    // nextTextView => SparseIntArray[2]

    // StaticViews:
    static {
        viewIds.put(R.id.currentTextView, 1);
        viewIds.put(R.id.nextTextView, 2);
    }

    /**
     * The -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public TextSwitcherBinding(View root) {
        // Three slots: the root at 0, the current text at 1 and the next text at 2.
        this(root, mapBindings(root, 3, null, viewIds));
    }

    private TextSwitcherBinding(View root, Object[] views) {
        // Both slots are TextViews, so swapping 1 and 2 here would compile and exchange current
        // with next.
        super((Object) null, root, (TextView) views[1], (TextView) views[2]);

        ((FrameLayout) views[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * After this, hasPendingBindings returns false until invalidateAll sets the flags to 1.
     */
    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override public final boolean hasPendingBindings() {
        // Reports pending for any non-zero flag, so the -1 from field initialization also counts.
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
