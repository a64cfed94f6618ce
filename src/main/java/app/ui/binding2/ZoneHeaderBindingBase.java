/*
 * Holds two text views and a RecyclerView as final public fields, forwarding root and component to
 * DataBinding with a fixed 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DataBinding;

public abstract class ZoneHeaderBindingBase extends DataBinding {
    public final TextView zoneTitle1;
    public final TextView zoneViewAll1;
    public final RecyclerView trendingGamesRecyclerView;

    /**
     * The list comes first, then zoneTitle1 and zoneViewAll1, which share a type.
     */
    public ZoneHeaderBindingBase(Object bindingComponent, View root, RecyclerView trendingGamesRecyclerView, TextView zoneTitle1, TextView zoneViewAll1) {
        super(root, 0, (Object) bindingComponent);
        this.trendingGamesRecyclerView = trendingGamesRecyclerView;
        this.zoneTitle1 = zoneTitle1;
        this.zoneViewAll1 = zoneViewAll1;
    }
}
