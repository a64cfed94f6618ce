/*
 * Fills one static map when the class loads, pairing 36 layout resource ids with tag strings, two
 * pairs per MapBinder.putEntries call. Each tag is the layout's resource name with "layout/" in
 * front and "_0" after, for example R.layout.lobby_item with "layout/lobby_item_0". The class is
 * abstract and declares no instance members, so the map is reached only through the static field.
 */
package app.layouts;

import com.mohegan.casino.R;

import java.util.HashMap;

import binding.MapBinder;

public abstract class LayoutNames {
   /**
    * The initial capacity is 36, which matches the 36 id and tag pairs passed below.
    * java.util.HashMap rounds that up to a 64-slot table with a resize threshold of 48, so if
    * putEntries adds one entry per pair, all of them fit without a rehash. The field is public,
    * static and mutable, so any code can change its contents after loading.
    */
   public static final HashMap layoutNames = new HashMap(36);
   // each call registers two layout resources together with their tags
   static {
      // Arguments go in this order: first id, target map, first tag, second id, second tag. Each
      // tag string must stay beside the id it names.
      MapBinder.putEntries(R.layout.category_sort, layoutNames, "layout/category_sort_0", R.layout.digit_text_view, "layout/digit_text_view_0");
      MapBinder.putEntries(R.layout.exclusive_counter, layoutNames, "layout/exclusive_counter_0", R.layout.exclusive_pre_launch, "layout/exclusive_pre_launch_0");
      MapBinder.putEntries(R.layout.exclusive_video_dialog, layoutNames, "layout/exclusive_video_dialog_0", R.layout.fragment_category, "layout/fragment_category_0");
      MapBinder.putEntries(R.layout.fragment_game_info, layoutNames, "layout/fragment_game_info_0", R.layout.fragment_lobby, "layout/fragment_lobby_0");
      MapBinder.putEntries(R.layout.fragment_search, layoutNames, "layout/fragment_search_0", R.layout.lobby_animated_trailer_item, "layout/lobby_animated_trailer_item_0");
      MapBinder.putEntries(R.layout.lobby_description_item, layoutNames, "layout/lobby_description_item_0", R.layout.lobby_description_section, "layout/lobby_description_section_0");
      MapBinder.putEntries(R.layout.lobby_footer_category, layoutNames, "layout/lobby_footer_category_0", R.layout.lobby_footer_category_item, "layout/lobby_footer_category_item_0");
      MapBinder.putEntries(R.layout.lobby_footer_header_item, layoutNames, "layout/lobby_footer_header_item_0", R.layout.lobby_footer_links_item, "layout/lobby_footer_links_item_0");
      MapBinder.putEntries(R.layout.lobby_footer_section, layoutNames, "layout/lobby_footer_section_0", R.layout.lobby_item, "layout/lobby_item_0");
      MapBinder.putEntries(R.layout.lobby_item_big, layoutNames, "layout/lobby_item_big_0", R.layout.lobby_item_header, "layout/lobby_item_header_0");
      MapBinder.putEntries(R.layout.lobby_item_label, layoutNames, "layout/lobby_item_label_0", R.layout.lobby_promotion_item, "layout/lobby_promotion_item_0");
      MapBinder.putEntries(R.layout.lobby_search_swimlane, layoutNames, "layout/lobby_search_swimlane_0", R.layout.lobby_section, "layout/lobby_section_0");
      MapBinder.putEntries(R.layout.lobby_section_animated_trailer, layoutNames, "layout/lobby_section_animated_trailer_0", R.layout.lobby_section_exclusive_postlaunch, "layout/lobby_section_exclusive_postlaunch_0");
      MapBinder.putEntries(R.layout.lobby_section_promotions, layoutNames, "layout/lobby_section_promotions_0", R.layout.lobby_section_swimlanes, "layout/lobby_section_swimlanes_0");
      MapBinder.putEntries(R.layout.lobby_section_trending_games, layoutNames, "layout/lobby_section_trending_games_0", R.layout.lobby_swimlane_item, "layout/lobby_swimlane_item_0");
      MapBinder.putEntries(R.layout.lobby_trending_item, layoutNames, "layout/lobby_trending_item_0", R.layout.rewards_machine_loggedin_lobby, "layout/rewards_machine_loggedin_lobby_0");
      MapBinder.putEntries(R.layout.rewards_machine_logout_lobby, layoutNames, "layout/rewards_machine_logout_lobby_0", R.layout.rewards_machine_maintenance, "layout/rewards_machine_maintenance_0");
      // This is the eighteenth call. Each call takes exactly two layouts, so adding a layout means
      // pairing it in a new call and, to keep the map from resizing, checking the capacity above.
      MapBinder.putEntries(R.layout.rewards_machine_no_spin_lobby, layoutNames, "layout/rewards_machine_no_spin_lobby_0", R.layout.search_title_item, "layout/search_title_item_0");
   }
}
