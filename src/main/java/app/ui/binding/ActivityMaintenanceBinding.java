/*
 * Gives the maintenance screen typed access to its retry button. It keeps the same dirty-flag
 * cycle as the other bindings but does not override setVariable, so it inherits it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.mohegan.casino.R;

/** Binding for activity_maintenance: the root FrameLayout in slot 0 and the retry button in slot 1. */
public final class ActivityMaintenanceBinding extends BaseBinding {
    /**
     * Holds the retry button's slot only; the root is slot 0, hence the count of 2 given to
     * mapBindings.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public final Button retryButton;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.retry_button, 1);
    }

    public ActivityMaintenanceBinding(View root) {
        this(root, mapBindings(root, 2, null, idMap));
    }

    private ActivityMaintenanceBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // If the view with retry_button is not a Button, this cast fails when the binding is
        // built.
        this.retryButton = (Button) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
