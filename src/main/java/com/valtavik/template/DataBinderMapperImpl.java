/*
 * Maps a layout resource id and its inflated root view to the generated binding class for that
 * layout. A static table turns each of nine R.layout ids into a small local constant.
 * getDataBinder switches on that constant, checks that the root view's tag is the expected layout
 * string, and only then constructs the binding. Layout ids missing from the table yield null.
 * collectDependencies names two further mappers, and convertBrIdToInt resolves a string through
 * LayoutRegistry.layoutIds.
 */
package com.valtavik.template;

import android.util.SparseIntArray;
import android.view.View;

import com.telrofen.welcome_sdk.data.remote.b_2;
import com.mohegan.casino.R;

import app.ui.binding.ActivityLandingBinding;
import app.ui.binding.ActivityMainV3Binding;
import app.ui.binding.ActivityMaintenanceBinding;
import app.ui.binding.FragmentWebPageBinding;
import app.ui.binding.FragmentWillBeSoonBinding;
import app.ui.binding.ItemBottomNavigationItemBinding;
import app.ui.binding.StateItemBinding;
import app.ui.binding.ItemIconBinding;
import app.ui.binding.StateSelectorBinding;

import java.util.ArrayList;
import java.util.List;

import app.casino.settings.LayoutRegistry;

import u3.DataBinderMapper;
import u3.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean a layout this mapper does not know; any new constant must stay positive and
   * distinct.
   */
  private static final int LAYOUT_ACTIVITYLANDING = 1;

  private static final int LAYOUT_ACTIVITYMAINV3 = 2;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 3;

  private static final int LAYOUT_FRAGMENTWEBPAGE = 4;

  private static final int LAYOUT_FRAGMENTWILLBESOON = 5;

  private static final int LAYOUT_ITEMBOTTOMNAVIGATIONITEM = 6;

  private static final int LAYOUT_STATEITEM = 7;

  private static final int LAYOUT_TOPNAVIGATIONITEM = 8;

  private static final int LAYOUT_VIEWSTATESELECTOR = 9;

  /**
   * Keyed by R.layout resource id, with one of the constants above as the value. The capacity of 9
   * matches the nine entries put in the static block, which runs before any lookup.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(9);

  static {
    layoutIdLookup.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    layoutIdLookup.put(R.layout.activity_main_v3, LAYOUT_ACTIVITYMAINV3);
    layoutIdLookup.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    layoutIdLookup.put(R.layout.fragment_web_page, LAYOUT_FRAGMENTWEBPAGE);
    layoutIdLookup.put(R.layout.fragment_will_be_soon, LAYOUT_FRAGMENTWILLBESOON);
    layoutIdLookup.put(R.layout.item_bottom_navigation_item, LAYOUT_ITEMBOTTOMNAVIGATIONITEM);
    layoutIdLookup.put(R.layout.state_item, LAYOUT_STATEITEM);
    layoutIdLookup.put(R.layout.top_navigation_item, LAYOUT_TOPNAVIGATIONITEM);
    layoutIdLookup.put(R.layout.view_state_selector, LAYOUT_VIEWSTATESELECTOR);
  }

  /**
   * Builds a fresh two-element list on each call: the base-adapters mapper first, then the
   * lobbyview mapper, each a new instance.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lobbyview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the layout id to a local constant, requires a non-null tag on the view, and returns a
   * binding only when the tag equals "layout/<name>_0" for that layout. For example, a view from
   * R.layout.state_item looks up to 7, and with tag "layout/state_item_0" it gives a
   * StateItemBinding; any other tag raises IllegalArgumentException with the layout name and the
   * tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // A result of 0 means the id is not in the table, so the tag checks are skipped and null is
    // returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before the switch, so every known layout needs a tag; a missing one is a
      // RuntimeException rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANDING: {
          if("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for activity_landing is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAINV3: {
          if("layout/activity_main_v3_0".equals(tag)) {
            return new ActivityMainV3Binding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for activity_main_v3 is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAINTENANCE: {
          if("layout/activity_maintenance_0".equals(tag)) {
            return new ActivityMaintenanceBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for activity_maintenance is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEBPAGE: {
          if("layout/fragment_web_page_0".equals(tag)) {
            return new FragmentWebPageBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for fragment_web_page is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWILLBESOON: {
          if("layout/fragment_will_be_soon_0".equals(tag)) {
            return new FragmentWillBeSoonBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for fragment_will_be_soon is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOTTOMNAVIGATIONITEM: {
          if("layout/item_bottom_navigation_item_0".equals(tag)) {
            return new ItemBottomNavigationItemBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for item_bottom_navigation_item is invalid. Received: ", tag));
        }
        case  LAYOUT_STATEITEM: {
          if("layout/state_item_0".equals(tag)) {
            return new StateItemBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for state_item is invalid. Received: ", tag));
        }
        case  LAYOUT_TOPNAVIGATIONITEM: {
          if("layout/top_navigation_item_0".equals(tag)) {
            return new ItemIconBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for top_navigation_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSTATESELECTOR: {
          if("layout/view_state_selector_0".equals(tag)) {
            return new StateSelectorBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for view_state_selector is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Returns null for an empty array. For a known layout it only checks that the first view carries
   * a tag and throws RuntimeException if not; in every other case it returns null without building
   * a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null name or for a name absent from LayoutRegistry.layoutIds, otherwise the
   * unboxed Integer stored under it.
   */
  @Override
  public final int convertBrIdToInt(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutRegistry.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
