/*
 * Binds a layout holding a radio group with two radio buttons. It receives the views ready-made
 * instead of looking them up, and tracks only whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mohegan.casino.R;

public final class CategorySortBinding extends CategorySortBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // category_az_radioButton => SparseIntArray[1]
    // category_za_radioButton => SparseIntArray[2]

    // Views:
    public CategorySortBinding(Object bindingComponent, View root, RadioButton category_az_radioButton, RadioGroup categoryGroup, RadioButton category_za_radioButton) {
        super((Object) bindingComponent, root, category_az_radioButton, categoryGroup, category_za_radioButton);
    }

    // StaticViews:
    static {
        viewIds.put(R.id.category_az_radioButton, 1);
        viewIds.put(R.id.category_za_radioButton, 2);
    }

    /**
     * Starts at 0, and this constructor does not call invalidateAll, so hasPendingBindings is
     * false until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override public final void executeBindings() {
        // All three methods lock on this, because a long field is not guaranteed to be written
        // atomically without it.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Any non-zero flag value counts as pending, not only 1.
     */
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
        // Called after the lock is released, so the binding's lock is not held while the rebind is
        // requested.
        requestRebind();
    }
}
