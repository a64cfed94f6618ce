/*
 * Inflates or wraps a bottom-bar item and looks up its icon and title by id; unlike the other
 * bindings here it keeps no dirty state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mohegan.casino.R;

/**
 * View binding of a bottom-bar item (bottom_navigation_item): the icon and the title that
 * app/bottomnavigation's adapter fills.
 */
public final class BottomNavigationItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView title;

    private BottomNavigationItemBinding(LinearLayout rootView, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomNavigationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent but not attached, so the parent's layout params
        // apply. The root is then added by hand, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.bottom_navigation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomNavigationItemBinding bind(View rootView) {
        // The root must be a LinearLayout; an id missing from the layout leaves its field null.
        return new BottomNavigationItemBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.icon), (TextView) rootView.findViewById(R.id.title));
    }
}
