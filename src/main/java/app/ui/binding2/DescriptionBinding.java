/*
 * Abstract view holder that extends f_2 and exposes one text view, set once by a subclass
 * constructor and fixed after that.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import u3.f_2;

public abstract class DescriptionBinding extends f_2 {

    public DescriptionBinding(Object bindingComponent, View root, TextView descriptionText) {
        super(root, 0, bindingComponent);
        this.descriptionText = descriptionText;
    }

    public final TextView descriptionText;

}
