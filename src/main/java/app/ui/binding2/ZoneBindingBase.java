/*
 * Data binding base that keeps references to a zone's RecyclerView and title TextView, alongside
 * the root view handed to DataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ZoneBindingBase extends u3.DataBinding {
    public final RecyclerView recyclerView;
    public final TextView zoneTitle;

    public ZoneBindingBase(Object bindingComponent, View view, RecyclerView recyclerView, TextView textView) {
        super(view, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.zoneTitle = textView;
    }
}
