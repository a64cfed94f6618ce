/*
 * Stores the current and next text views as final public fields and forwards root and component to
 * DataBinding with a fixed 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.databinding.DataBinding;

public abstract class TextSwitcherBindingBase extends DataBinding {
    public final TextView currentTextView;
    public final TextView nextTextView;


    public TextSwitcherBindingBase(Object bindingComponent, View root, TextView currentTextView, TextView nextTextView) {
        super(root, 0, (Object) bindingComponent);
        this.currentTextView = currentTextView;
        this.nextTextView = nextTextView;
    }
}
