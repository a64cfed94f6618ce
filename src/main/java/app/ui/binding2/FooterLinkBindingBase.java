/*
 * Stores the link's text view, which arrives under a differently spelled parameter name, and
 * forwards root and component to DataBinding with a fixed 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.databinding.DataBinding;

public abstract class FooterLinkBindingBase extends DataBinding {
    public final TextView footerLinkTextView;


    public FooterLinkBindingBase(Object bindingComponent, View root, TextView footer_linkTextView) {
        super(root, 0, (Object) bindingComponent);
        this.footerLinkTextView = footer_linkTextView;
    }
}
