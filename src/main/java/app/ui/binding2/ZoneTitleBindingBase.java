/*
 * Abstract holder for a zone header's title and view-all texts, each stored once in a final field
 * by the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class ZoneTitleBindingBase extends u3.f_2 {


    public ZoneTitleBindingBase(Object component, View root, TextView zoneTitle, TextView zoneViewAll) {
        super(root, 0, component);
        this.titleText = zoneTitle;
        this.viewAllText = zoneViewAll;
    }

    public final TextView viewAllText;

    public final TextView titleText;
}
