package app.ui.binding;

import android.view.View;

/** Binding for fragment_will_be_soon: the root FrameLayout in slot 0; nothing reads its views, so it keeps none. */
public final class FragmentWillBeSoonBinding extends RootOnlyBinding {
    public FragmentWillBeSoonBinding(View root) {
        super(root);
    }
}
