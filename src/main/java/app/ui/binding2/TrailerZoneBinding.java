/*
 * Abstract holder for a trailer zone: a RecyclerView of zone items, a LinearLayout container, an
 * icon and a title text. Each view goes into a final field after the root, a 0 and
 * bindingComponent reach the f_2 constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import u3.f_2;

public abstract class TrailerZoneBinding extends f_2 {

    public TrailerZoneBinding(Object bindingComponent, View root, RecyclerView zoneItemsList, LinearLayout zoneContainer, ImageView atIcon, TextView zoneTitle) {
        super(root, 0, bindingComponent);
        this.zoneItemsList = zoneItemsList;
        this.zoneContainer = zoneContainer;
        this.atIcon = atIcon;
        this.zoneTitle = zoneTitle;
    }

    public final RecyclerView zoneItemsList;

    public final LinearLayout zoneContainer;

    public final ImageView atIcon;

    public final TextView zoneTitle;

}
