package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base of the navigation row binding (top_navigation_item): the icon and the title that
 * app/navigation2's NavItemViewHolder fills.
 */
public abstract class NavItemBinding extends BaseBinding {
    public final AppCompatImageView iconImageView;
    public final TextView titleTextView;

    protected NavItemBinding(Object bindingComponent, View root, AppCompatImageView iconImageView,
            TextView titleTextView) {
        super(root, 0, bindingComponent);
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }
}
