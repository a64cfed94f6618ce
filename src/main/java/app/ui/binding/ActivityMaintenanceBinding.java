package app.ui.binding;

import android.view.View;

/** Binding for activity_maintenance: the root FrameLayout in slot 0; nothing reads its views, so it keeps none. */
public final class ActivityMaintenanceBinding extends RootOnlyBinding {
    public ActivityMaintenanceBinding(View root) {
        super(root);
    }
}
