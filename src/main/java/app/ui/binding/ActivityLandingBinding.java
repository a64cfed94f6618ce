/*
 * Casts the views that mapBindings puts in slots into typed fields. A dirty flag is set on
 * invalidation and cleared by executeBindings, and it records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mohegan.casino.R;
import com.valtavik.template.presentation.stateSelector.StateSelectorView;

/**
 * Binding for the launch screen (activity_landing): the root FrameLayout in slot 0, the welcome
 * text and the state selector in slots 1 and 2.
 */
public final class ActivityLandingBinding extends BaseBinding {
    /**
     * Slot 0 is the root and has no entry, so the count passed to mapBindings is the highest slot,
     * 2, plus one; a new view needs an entry here and a higher count.
     */
    public static final SparseIntArray idMap;
    public final TextView welcomeText;
    public final StateSelectorView stateSelector;
    public long dirtyFlags;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.welcome_text, 1);
        idMap.put(R.id.state_selector, 2);
    }

    public ActivityLandingBinding(View root) {
        this(root, mapBindings(root, 3, null, idMap));
    }

    private ActivityLandingBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.welcomeText = (TextView) bindings[1];
        this.stateSelector = (StateSelectorView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // No variable is declared, so every id is refused.
        return false;
    }
}
