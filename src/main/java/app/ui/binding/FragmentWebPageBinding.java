package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for fragment_web_page: the root FrameLayout in slot 0; nothing reads its views, so it keeps none.
 */
public final class FragmentWebPageBinding extends BaseBinding {
    public long dirtyFlags;

    public FragmentWebPageBinding(View root) {
        this(root, mapBindings(root, 1, null, null));
    }

    private FragmentWebPageBinding(View root, Object[] bindings) {
        super(root, 0, null);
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

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
