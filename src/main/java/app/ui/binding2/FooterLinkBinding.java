/*
 * Binds a single-link layout: a LinearLayout root with one text view at slot 1, found through
 * mapBindings and stored by FooterLinkBindingBase.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mohegan.casino.R;

public final class FooterLinkBinding extends FooterLinkBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // footerLinkTextView => SparseIntArray[1]

    // StaticViews:
    static {
        viewIds.put(R.id.footerLinkTextView, 1);
    }

    /**
     * The -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public FooterLinkBinding(View root) {
        // Two slots are requested: slot 0 for the root and slot 1 for the link text.
        this(root, mapBindings(root, 2, null, viewIds));
    }

    private FooterLinkBinding(View root, Object[] views) {
        super((Object) null, root, (TextView) views[1]);

        ((LinearLayout) views[0]).setTag((Object) null);
        setRootTag(root);
        // Called last, so the flag moves from its initial -1 to 1 only after the views and root
        // tag are in place.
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
        // Any non-zero value counts as pending, including the -1 present before invalidateAll
        // runs.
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
