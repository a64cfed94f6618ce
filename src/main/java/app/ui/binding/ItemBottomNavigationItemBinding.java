package app.ui.binding;

import android.view.View;

/** Binding for item_bottom_navigation_item: the root FrameLayout in slot 0; nothing reads its views, so it keeps none. */
public final class ItemBottomNavigationItemBinding extends RootOnlyBinding {
    public ItemBottomNavigationItemBinding(View root) {
        super(root);
    }
}
