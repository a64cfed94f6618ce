/*
 * Abstract binding base that passes the root view, an int and an object straight to DataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class BaseBinding extends databinding.DataBinding {
    public BaseBinding(View root, int i, Object obj) {
        super(root, i, obj);
    }
}
