/*
 * Abstract holder for a maintenance message's image and card, each stored once in a final field,
 * with the component and root passed to the base class.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public abstract class MaintenanceBindingBase extends u3.f_2 {
    public MaintenanceBindingBase(Object component, View root, ImageView imageView, CardView rmAn) {
        super(root, 0, component);
        this.imageView = imageView;
        this.cardView = rmAn;
    }
    public final ImageView imageView;

    public final CardView cardView;

}
