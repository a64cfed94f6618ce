/*
 * Builds a map between layout tag strings of the form "layout/<name>_0" and layout resource ids
 * once, when the class loads, and publishes it through the static layoutIds field.
 */
package app.casino.settings;

import com.mohegan.casino.R;

import java.util.HashMap;

import binding.MapBinder;

public abstract class LayoutRegistry {
    public static final HashMap layoutIds;

    static {
        // The capacity of 9 matches the entries added: four putEntries calls each pass two id and
        // tag pairs, and the direct put adds the ninth.
        HashMap data = new HashMap(9);

        MapBinder.putEntries(R.layout.activity_landing, data, "layout/activity_landing_0", R.layout.activity_main_v3, "layout/activity_main_v3_0");
        MapBinder.putEntries(R.layout.activity_maintenance, data,"layout/activity_maintenance_0", R.layout.fragment_web_page,"layout/fragment_web_page_0");
        MapBinder.putEntries(R.layout.fragment_will_be_soon, data,"layout/fragment_will_be_soon_0",R.layout.item_bottom_navigation_item,"layout/item_bottom_navigation_item_0");
        MapBinder.putEntries(R.layout.state_item, data, "layout/state_item_0", R.layout.top_navigation_item,"layout/top_navigation_item_0");

        data.put("layout/view_state_selector_0", R.layout.view_state_selector);

        layoutIds = data;
    }

}
