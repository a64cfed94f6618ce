/*
 * Concrete search title binding built from a root view. The public constructor passes a 2-slot
 * count and the id map to f_2.r. The private one sends slot 1 to SearchTitleBinding as the title
 * text and clears the tag of slot 0, a LinearLayout. Then u(root) and p() run, and the flag,
 * initially -1, stays nonzero until l() resets it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mohegan.casino.R;

import u3.f_2;

public final class SearchTitleBindingImpl extends SearchTitleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_Title, 1);
    }

    public long mDirtyFlags = -1L;

    public SearchTitleBindingImpl(View root) {
        this(root, f_2.r(root, 2, null, sViewsWithIds));
    }

    // Receives the views looked up once from the root.
    private SearchTitleBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        u(root);
        p();
    }

    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
