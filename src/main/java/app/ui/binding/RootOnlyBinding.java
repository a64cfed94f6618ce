package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the bindings whose layout is a root FrameLayout in slot 0 that nothing reads: they keep no views and
 * bind no variables.
 */
public abstract class RootOnlyBinding extends BaseBinding {
    public long dirtyFlags;

    protected RootOnlyBinding(View root) {
        super(root, 0, null);
        ((FrameLayout) mapBindings(root, 1, null, null)[0]).setTag(null);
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

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
