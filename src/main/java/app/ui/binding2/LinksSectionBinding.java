/*
 * Binds a section with a title and a link list under a LinearLayout root. Both views are passed to
 * ZoneBindingBase, and this class keeps only a pending-rebind flag of its own.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mohegan.casino.R;

public final class LinksSectionBinding extends ZoneBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // StaticViews:
    static {
        // Slot 1 holds the title and slot 2 the list; the constructor casts by these numbers.
        viewIds.put(R.id.sectionTitleTextView, 1);
        viewIds.put(R.id.linksRecyclerView, 2);
    }

    /**
     * The -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public LinksSectionBinding (View root) {
        // Three slots: the two mapped views plus slot 0 for the root.
        this(root, mapBindings(root, 3, null, viewIds));
    }

    private LinksSectionBinding(View root, Object[] views) {
        // The list at slot 2 is passed before the title at slot 1.
        super((Object) null, root, (RecyclerView) views[2], (TextView) views[1]);

        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Zeroing the flags makes hasPendingBindings return false until invalidateAll runs again.
     */
    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override public final boolean hasPendingBindings() {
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
