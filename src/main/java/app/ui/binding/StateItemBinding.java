package app.ui.binding;

import android.view.View;

/** Binding for state_item: the root FrameLayout in slot 0; nothing reads its views, so it keeps none. */
public final class StateItemBinding extends RootOnlyBinding {
    public StateItemBinding(View root) {
        super(root);
    }
}
