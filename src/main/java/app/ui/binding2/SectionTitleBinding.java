/*
 * Binds a section title layout: mapBindings finds the one text view, TitleBindingBase stores it,
 * and this class only tracks whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mohegan.casino.R;

public final class SectionTitleBinding extends TitleBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // sectionTitleTextView => SparseIntArray[1]

    // StaticViews:
    static {
        viewIds.put(R.id.sectionTitleTextView, 1);
    }

    /**
     * The -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public SectionTitleBinding(View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 the title.
        this(root, mapBindings(root, 2, null, viewIds));
    }

    private SectionTitleBinding(View root, Object[] views) {
        super((Object) null, root, (TextView) views[1]);

        ((LinearLayout) views[0]).setTag((Object) null);
        setRootTag(root);
        // The last step replaces the initial -1 with 1 and requests a rebind.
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
        // Any non-zero flag, -1 included, is reported as pending.
        synchronized (this) {
            if(dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that hasPendingBindings never sees a half-written long.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
