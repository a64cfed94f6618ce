/*
 * Stores one section title text view as a final public field, forwarding root and component to
 * DataBinding with a fixed 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.databinding.DataBinding;

public abstract class TitleBindingBase extends DataBinding {
    public final TextView sectionTitleTextView;

    public TitleBindingBase(Object bindingComponent, View root, TextView sectionTitleTextView) {
        super(root, 0, (Object) bindingComponent);
        this.sectionTitleTextView = sectionTitleTextView;
    }
}
