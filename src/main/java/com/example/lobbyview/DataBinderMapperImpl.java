/*
 * Turns a root view that has been inflated from one of 36 lobby, search, footer, promotion and
 * rewards-machine layouts into its typed binding object. A static SparseIntArray maps each
 * R.layout id to a private index from 1 to 36. Method b switches on that index and checks that the
 * root view's plain tag names the expected layout variant. It then either hands the root view
 * straight to a binding constructor, or first casts indexed child views out of an Object[] and
 * passes them in. Ids missing from the table make b return null, and convertBrIdToInt resolves
 * string keys through LayoutNames.layoutNames, returning 0 when nothing matches.
 */
package com.example.lobbyview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.CategorySortBinding;
import app.ui.binding2.CategoryListBinding;
import app.ui.binding2.ExclusiveCardBinding;
import app.ui.binding2.CountdownBinding;
import app.ui.binding2.ExclusiveVideoDialogBinding;
import app.ui.binding2.FooterBinding;
import app.ui.binding2.FooterLinkBinding;
import app.ui.binding2.GameCardBinding;
import app.ui.binding2.GameInfoBinding;
import app.ui.binding2.LabelItemBinding;
import app.ui.binding2.LinksSectionBinding;
import app.ui.binding2.ListItemBinding;
import app.ui.binding2.ListItemCardBinding;
import app.ui.binding2.LobbyBindingImpl;
import app.ui.binding2.MaintenanceMessageBinding;
import app.ui.binding2.NoSpinMessageBinding;
import app.ui.binding2.PromoBannerBindingImpl;
import app.ui.binding2.PromotionsBindingImpl;
import app.ui.binding2.GarriRioBindingImpl;
import app.ui.binding2.RewardMessageNoSpinBinding;
import app.ui.binding2.RewardMessageSpinBinding;
import app.ui.binding2.SearchScreenBindingImpl;
import app.ui.binding2.SearchTitleBindingImpl;
import app.ui.binding2.SectionTitleBinding;
import app.ui.binding2.SwimlaneItemBinding;
import app.ui.binding2.TextSwitcherBinding;
import app.ui.binding2.TrailerBannerBindingImpl;
import app.ui.binding2.TrailerZoneBindingImpl;
import app.ui.binding2.VideoItemBindingImpl;
import app.ui.binding2.ZoneHeaderBinding;
import app.ui.binding2.ZoneHeaderBinding2;
import app.ui.binding2.ZoneItemsBindingImpl;
import app.ui.binding2.ZoneSectionBinding;
import app.ui.binding2.DescriptionBindingImpl;
import app.ui.binding2.HeadlineBindingImpl;
import app.ui.binding2.GameCardBindingImpl;

import com.example.lobbyview.utils.ExclusiveCounter;
import com.telrofen.welcome_sdk.data.remote.b_2;
import com.mohegan.casino.R;

import java.util.ArrayList;
import java.util.List;

import app.layouts.LayoutNames;

import u3.DataBinderMapper;
import u3.ViewDataBinding;

/**
 * Each LAYOUT_ constant below is a private index that only the static table and the switch in b
 * use. The values start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
 * "not one of these layouts" and must never be given to a real entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CATEGORYSORT = 1;

  private static final int LAYOUT_DIGITTEXTVIEW = 2;

  private static final int LAYOUT_EXCLUSIVECOUNTER = 3;

  private static final int LAYOUT_EXCLUSIVEPRELAUNCH = 4;

  private static final int LAYOUT_EXCLUSIVEVIDEODIALOG = 5;

  private static final int LAYOUT_FRAGMENTCATEGORY = 6;

  private static final int LAYOUT_FRAGMENTGAMEINFO = 7;

  private static final int LAYOUT_FRAGMENTLOBBY = 8;

  private static final int LAYOUT_FRAGMENTSEARCH = 9;

  private static final int LAYOUT_LOBBYANIMATEDTRAILERITEM = 10;

  private static final int LAYOUT_LOBBYDESCRIPTIONITEM = 11;

  private static final int LAYOUT_LOBBYDESCRIPTIONSECTION = 12;

  private static final int LAYOUT_LOBBYFOOTERCATEGORY = 13;

  private static final int LAYOUT_LOBBYFOOTERCATEGORYITEM = 14;

  private static final int LAYOUT_LOBBYFOOTERHEADERITEM = 15;

  private static final int LAYOUT_LOBBYFOOTERLINKSITEM = 16;

  private static final int LAYOUT_LOBBYFOOTERSECTION = 17;

  private static final int LAYOUT_LOBBYITEM = 18;

  private static final int LAYOUT_LOBBYITEMBIG = 19;

  private static final int LAYOUT_LOBBYITEMHEADER = 20;

  private static final int LAYOUT_LOBBYITEMLABEL = 21;

  private static final int LAYOUT_LOBBYPROMOTIONITEM = 22;

  private static final int LAYOUT_LOBBYSEARCHSWIMLANE = 23;

  private static final int LAYOUT_LOBBYSECTION = 24;

  private static final int LAYOUT_LOBBYSECTIONANIMATEDTRAILER = 25;

  private static final int LAYOUT_LOBBYSECTIONEXCLUSIVEPOSTLAUNCH = 26;

  private static final int LAYOUT_LOBBYSECTIONPROMOTIONS = 27;

  private static final int LAYOUT_LOBBYSECTIONSWIMLANES = 28;

  private static final int LAYOUT_LOBBYSECTIONTRENDINGGAMES = 29;

  private static final int LAYOUT_LOBBYSWIMLANEITEM = 30;

  private static final int LAYOUT_LOBBYTRENDINGITEM = 31;

  private static final int LAYOUT_REWARDSMACHINELOGGEDINLOBBY = 32;

  private static final int LAYOUT_REWARDSMACHINELOGOUTLOBBY = 33;

  private static final int LAYOUT_REWARDSMACHINEMAINTENANCE = 34;

  private static final int LAYOUT_REWARDSMACHINENOSPINLOBBY = 35;

  /**
   * This is the highest index, and it equals the number of constants declared, since they run from
   * 1 to 36 with no gaps.
   */
  private static final int LAYOUT_SEARCHTITLEITEM = 36;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ indices above. The initial capacity
   * of 36 equals the number of put calls in the static block, so filling the table at class load
   * needs no resize.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Every index from 1 to 36 is registered exactly once. A new layout needs both an entry here
    // and a matching case in b. Without the entry, b returns null for it. With the entry but no
    // case, the switch matches nothing and b still ends at return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_sort, LAYOUT_CATEGORYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digit_text_view, LAYOUT_DIGITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exclusive_counter, LAYOUT_EXCLUSIVECOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exclusive_pre_launch, LAYOUT_EXCLUSIVEPRELAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exclusive_video_dialog, LAYOUT_EXCLUSIVEVIDEODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_info, LAYOUT_FRAGMENTGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lobby, LAYOUT_FRAGMENTLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_animated_trailer_item, LAYOUT_LOBBYANIMATEDTRAILERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_description_item, LAYOUT_LOBBYDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_description_section, LAYOUT_LOBBYDESCRIPTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_footer_category, LAYOUT_LOBBYFOOTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_footer_category_item, LAYOUT_LOBBYFOOTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_footer_header_item, LAYOUT_LOBBYFOOTERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_footer_links_item, LAYOUT_LOBBYFOOTERLINKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_footer_section, LAYOUT_LOBBYFOOTERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_item, LAYOUT_LOBBYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_item_big, LAYOUT_LOBBYITEMBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_item_header, LAYOUT_LOBBYITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_item_label, LAYOUT_LOBBYITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_promotion_item, LAYOUT_LOBBYPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_search_swimlane, LAYOUT_LOBBYSEARCHSWIMLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_section, LAYOUT_LOBBYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_section_animated_trailer, LAYOUT_LOBBYSECTIONANIMATEDTRAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_section_exclusive_postlaunch, LAYOUT_LOBBYSECTIONEXCLUSIVEPOSTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_section_promotions, LAYOUT_LOBBYSECTIONPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_section_swimlanes, LAYOUT_LOBBYSECTIONSWIMLANES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_section_trending_games, LAYOUT_LOBBYSECTIONTRENDINGGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_swimlane_item, LAYOUT_LOBBYSWIMLANEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lobby_trending_item, LAYOUT_LOBBYTRENDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_machine_loggedin_lobby, LAYOUT_REWARDSMACHINELOGGEDINLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_machine_logout_lobby, LAYOUT_REWARDSMACHINELOGOUTLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_machine_maintenance, LAYOUT_REWARDSMACHINEMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_machine_no_spin_lobby, LAYOUT_REWARDSMACHINENOSPINLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_title_item, LAYOUT_SEARCHTITLEITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency returned is the androidx base-adapters mapper, which is built fresh on
    // each call, so the list has exactly one element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Takes a single root view and the R.layout id it came from. It returns null for unmapped ids
   * and throws for a mapped id whose view has no tag or the wrong tag. In every other case it
   * returns a new binding that has already been stored on the view under R.id.dataBinding.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // For an id outside this module's 36 layouts, SparseIntArray.get yields 0. The > 0 test below
    // then skips both the tag check and the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so views from unmapped layouts
      // may have no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no plain tag fails here with a RuntimeException before
        // any case runs, whichever layout it is.
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.lobby_item maps to 18, so case LAYOUT_LOBBYITEM runs. With the tag
      // "layout/lobby_item_0" it returns new ListItemCardBinding(view), and with any other
      // non-null tag it throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYSORT: {
          // The tag must match this exact string. A tag naming any other variant of the layout,
          // such as a different suffix than _0, falls through to the throw at the end of this
          // case.
          if ("layout/category_sort_0".equals(tag)) {
            // Some bindings are built here directly from the mapped child views
            Object[] bindings = ViewDataBinding.r(view, 3, null, CategorySortBinding.viewIds);
            // The count 3 passed above covers slots 0 to 2, and all three are read here. Slot 0 is
            // the RadioGroup and slots 1 and 2 are RadioButtons. If a layout edit changes the view
            // type at an index, the matching cast throws ClassCastException.
            RadioButton radioButton1 = (RadioButton) bindings[1];
            RadioGroup radioGroup0 = (RadioGroup) bindings[0];
            RadioButton radioButton2 = (RadioButton) bindings[2];
            // The arguments go in the constructor's order, slots 1, 0, 2, and not in slot order.
            CategorySortBinding binding = new CategorySortBinding(null, view, radioButton1, radioGroup0, radioButton2);
            // -1L has all 64 bits set, so every flag held in dirtyFlags starts set before
            // invalidateAll is called.
            binding.dirtyFlags = -1L;
            // The plain tag on the binding's root is cleared. The binding is then stored under the
            // keyed tag R.id.dataBinding, which is separate from the plain tag.
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // A tag that is non-null but does not match ends here with IllegalArgumentException,
          // unlike an unmapped layout id, which returns null quietly.
          throw new IllegalArgumentException(b_2.l("The tag for category_sort is invalid. Received: ", tag));
        }
        case  LAYOUT_DIGITTEXTVIEW: {
          if ("layout/digit_text_view_0".equals(tag)) {
            // Cases like this one pass only the root view to the binding's constructor, and no
            // slot array is built in this method.
            return new TextSwitcherBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for digit_text_view is invalid. Received: ", tag));
        }
        case  LAYOUT_EXCLUSIVECOUNTER: {
          if ("layout/exclusive_counter_0".equals(tag)) {
            return new CountdownBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for exclusive_counter is invalid. Received: ", tag));
        }
        case  LAYOUT_EXCLUSIVEPRELAUNCH: {
          if ("layout/exclusive_pre_launch_0".equals(tag)) {
            return new ExclusiveCardBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for exclusive_pre_launch is invalid. Received: ", tag));
        }
        case  LAYOUT_EXCLUSIVEVIDEODIALOG: {
          if ("layout/exclusive_video_dialog_0".equals(tag)) {
            // The count 16 covers slots 0 to 15, and every slot is read below. Slot 6 is the app's
            // own ExclusiveCounter view and slot 8 is a media3 PlayerView.
            Object[] bindings = ViewDataBinding.r(view, 16, null, ExclusiveVideoDialogBinding.viewIdIndexMap);
            ImageView imageView1 = (ImageView) bindings[1];
            CardView cardView12 = (CardView) bindings[12];
            ImageView imageView2 = (ImageView) bindings[2];
            TextView textView15 = (TextView) bindings[15];
            TextView textView14 = (TextView) bindings[14];
            CardView cardView0 = (CardView) bindings[0];
            ExclusiveCounter exclusiveCounter6 = (ExclusiveCounter) bindings[6];
            ImageView imageView3 = (ImageView) bindings[3];
            ProgressBar progressBar11 = (ProgressBar) bindings[11];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView5 = (ImageView) bindings[5];
            Button button13 = (Button) bindings[13];
            ImageButton imageButton9 = (ImageButton) bindings[9];
            CardView cardView7 = (CardView) bindings[7];
            ImageView imageView10 = (ImageView) bindings[10];
            PlayerView playerView8 = (PlayerView) bindings[8];
            // The arguments follow the constructor's order, not slot order; for example, slot 15
            // comes before 14. Swapping two views of the same type, such as these TextViews or
            // ImageViews, still compiles but binds the wrong view.
            ExclusiveVideoDialogBinding binding = new ExclusiveVideoDialogBinding(null, view, imageView1, imageView2,
                textView15, textView14, cardView0, exclusiveCounter6, imageView3, progressBar11, imageView4,
                imageView5, button13, imageButton9, imageView10, playerView8);
            // As in the category_sort case, every dirty flag is set, the plain tag is cleared and
            // the binding is attached before invalidateAll and the return.
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(b_2.l("The tag for exclusive_video_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new CategoryListBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for fragment_category is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGAMEINFO: {
          if ("layout/fragment_game_info_0".equals(tag)) {
            return new GameInfoBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for fragment_game_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOBBY: {
          if ("layout/fragment_lobby_0".equals(tag)) {
            return new LobbyBindingImpl(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for fragment_lobby is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            // Slots 0 to 5 are read. Slot 0 is a CoordinatorLayout, and the SearchView and Toolbar
            // in slots 2 and 1 are the androidx.appcompat classes, not android.widget ones, so the
            // casts need those exact types.
            Object[] bindings = ViewDataBinding.r(view, 6, null, SearchScreenBindingImpl.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
            ProgressBar progressBar5 = (ProgressBar) bindings[5];
            RecyclerView recyclerView4 = (RecyclerView) bindings[4];
            SearchView searchView2 = (SearchView) bindings[2];
            Toolbar toolbar1 = (Toolbar) bindings[1];
            // The constructor takes slots in the order 3, 0, 5, 4, 2, 1: text view, coordinator,
            // progress bar, list, search view, toolbar.
            SearchScreenBindingImpl binding = new SearchScreenBindingImpl(null, view, textView3, coordinatorLayout0,
                progressBar5, recyclerView4, searchView2, toolbar1);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(b_2.l("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYANIMATEDTRAILERITEM: {
          if ("layout/lobby_animated_trailer_item_0".equals(tag)) {
            return new VideoItemBindingImpl(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_animated_trailer_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYDESCRIPTIONITEM: {
          if ("layout/lobby_description_item_0".equals(tag)) {
            return new DescriptionBindingImpl(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_description_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYDESCRIPTIONSECTION: {
          if ("layout/lobby_description_section_0".equals(tag)) {
            // The lobby_description_section layout is built as HeadlineBindingImpl and
            // lobby_description_item as DescriptionBindingImpl. The pairing comes from this
            // switch, not from matching names.
            return new HeadlineBindingImpl(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_description_section is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYFOOTERCATEGORY: {
          if ("layout/lobby_footer_category_0".equals(tag)) {
            // This layout id maps to GarriRioBindingImpl, named as it stands in the imports.
            return new GarriRioBindingImpl(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_footer_category is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYFOOTERCATEGORYITEM: {
          if ("layout/lobby_footer_category_item_0".equals(tag)) {
            return new LinksSectionBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_footer_category_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYFOOTERHEADERITEM: {
          if ("layout/lobby_footer_header_item_0".equals(tag)) {
            return new SectionTitleBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_footer_header_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYFOOTERLINKSITEM: {
          if ("layout/lobby_footer_links_item_0".equals(tag)) {
            return new FooterLinkBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_footer_links_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYFOOTERSECTION: {
          if ("layout/lobby_footer_section_0".equals(tag)) {
            return new FooterBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_footer_section is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYITEM: {
          if ("layout/lobby_item_0".equals(tag)) {
            return new ListItemCardBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYITEMBIG: {
          if ("layout/lobby_item_big_0".equals(tag)) {
            return new ListItemBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_item_big is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYITEMHEADER: {
          if ("layout/lobby_item_header_0".equals(tag)) {
            return new ZoneHeaderBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_item_header is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYITEMLABEL: {
          if ("layout/lobby_item_label_0".equals(tag)) {
            // Four slots are read. The two ImageViews differ only by index, so passing slot 3
            // before slot 2, as here, must keep matching the constructor's parameter order.
            Object[] bindings = ViewDataBinding.r(view, 4, null, LabelItemBinding.viewIdIndexMap);
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView2 = (ImageView) bindings[2];
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            LabelItemBinding binding = new LabelItemBinding(null, view, imageView3, imageView2, linearLayout0, textView1);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_item_label is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYPROMOTIONITEM: {
          if ("layout/lobby_promotion_item_0".equals(tag)) {
            // Slot 3 is a Button and slot 2 a TextView. The constructor receives slots in the
            // order 1, 0, 3, 2.
            Object[] bindings = ViewDataBinding.r(view, 4, null, PromoBannerBindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            Button button3 = (Button) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            PromoBannerBindingImpl binding = new PromoBannerBindingImpl(null, view, imageView1, frameLayout0, button3,
                textView2);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_promotion_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYSEARCHSWIMLANE: {
          if ("layout/lobby_search_swimlane_0".equals(tag)) {
            // Ten slots, 0 to 9, are read here to build GameCardBindingImpl. The
            // lobby_swimlane_item case further down instead returns GameCardBinding built from the
            // root view alone, and the two are distinct classes.
            Object[] bindings = ViewDataBinding.r(view, 10, null, GameCardBindingImpl.sViewsWithIds);
            CardView cardView1 = (CardView) bindings[1];
            TextView textView7 = (TextView) bindings[7];
            ImageButton imageButton5 = (ImageButton) bindings[5];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView4 = (ImageView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            TextView textView9 = (TextView) bindings[9];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            TextView textView8 = (TextView) bindings[8];
            // The constructor arguments run through slots 1, 7, 5, 3, 4, 6, 9, 0, 8. Several of
            // these are TextViews and ImageViews, so the order matters even where the types line
            // up.
            GameCardBindingImpl binding = new GameCardBindingImpl(null, view, cardView1, textView7, imageButton5,
                imageView3, imageView4, textView6, textView9, relativeLayout0, textView8);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_search_swimlane is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYSECTION: {
          if ("layout/lobby_section_0".equals(tag)) {
            return new ZoneItemsBindingImpl(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_section is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYSECTIONANIMATEDTRAILER: {
          if ("layout/lobby_section_animated_trailer_0".equals(tag)) {
            // Slot 3, the RecyclerView, is the first constructor argument. The LinearLayout in
            // slot 0 comes second.
            Object[] bindings = ViewDataBinding.r(view, 4, null, TrailerZoneBindingImpl.sViewsWithIds);
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TrailerZoneBindingImpl binding = new TrailerZoneBindingImpl(null, view, recyclerView3, linearLayout0,
                imageView1, textView2);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_section_animated_trailer is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYSECTIONEXCLUSIVEPOSTLAUNCH: {
          if ("layout/lobby_section_exclusive_postlaunch_0".equals(tag)) {
            // Seven slots, 0 to 6, are read. They mix ImageViews with ConstraintLayout Guideline
            // views, and each cast must match the view type at that index.
            Object[] bindings = ViewDataBinding.r(view, 7, null, TrailerBannerBindingImpl.sViewsWithIds);
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView3 = (ImageView) bindings[3];
            Guideline guideline5 = (Guideline) bindings[5];
            Guideline guideline6 = (Guideline) bindings[6];
            ImageView imageView4 = (ImageView) bindings[4];
            TrailerBannerBindingImpl binding = new TrailerBannerBindingImpl(null, view, recyclerView2,
                constraintLayout0, imageView1, imageView3, imageView4);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_section_exclusive_postlaunch is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYSECTIONPROMOTIONS: {
          if ("layout/lobby_section_promotions_0".equals(tag)) {
            return new PromotionsBindingImpl(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_section_promotions is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYSECTIONSWIMLANES: {
          if ("layout/lobby_section_swimlanes_0".equals(tag)) {
            // lobby_section_swimlanes maps to ZoneHeaderBinding2, a separate class from the
            // ZoneHeaderBinding returned for lobby_item_header above.
            return new ZoneHeaderBinding2(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_section_swimlanes is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYSECTIONTRENDINGGAMES: {
          if ("layout/lobby_section_trending_games_0".equals(tag)) {
            return new ZoneSectionBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_section_trending_games is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYSWIMLANEITEM: {
          if ("layout/lobby_swimlane_item_0".equals(tag)) {
            return new GameCardBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_swimlane_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LOBBYTRENDINGITEM: {
          if ("layout/lobby_trending_item_0".equals(tag)) {
            // The lobby_trending_item layout returns SwimlaneItemBinding, while
            // lobby_swimlane_item above returns GameCardBinding. The mapping follows this switch,
            // not the names.
            return new SwimlaneItemBinding(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for lobby_trending_item is invalid. Received: ", tag));
        }
        case  LAYOUT_REWARDSMACHINELOGGEDINLOBBY: {
          if ("layout/rewards_machine_loggedin_lobby_0".equals(tag)) {
            // Nine slots, 0 to 8, are read. Slot 8 is an ImageButton, slots 4 to 7 are TextViews,
            // and slots 0 and 1 are the CardView and ConstraintLayout.
            Object[] bindings = ViewDataBinding.r(view, 9, null, RewardMessageSpinBinding.viewIdIndexMap);
            ImageButton imageButton8 = (ImageButton) bindings[8];
            CardView cardView0 = (CardView) bindings[0];
            ImageView imageView3 = (ImageView) bindings[3];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView7 = (TextView) bindings[7];
            TextView textView6 = (TextView) bindings[6];
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView2 = (ImageView) bindings[2];
            // The constructor takes the ImageButton from slot 8 first and the CardView from slot 0
            // second, so slot order gives no guide to argument order.
            RewardMessageSpinBinding binding = new RewardMessageSpinBinding(null, view, imageButton8, cardView0,
                imageView3, textView4, textView7, textView5, imageView2);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(b_2.l("The tag for rewards_machine_loggedin_lobby is invalid. Received: ", tag));
        }
        case  LAYOUT_REWARDSMACHINELOGOUTLOBBY: {
          if ("layout/rewards_machine_logout_lobby_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.r(view, 7, null, RewardMessageNoSpinBinding.viewIdIndexMap);
            CardView cardView0 = (CardView) bindings[0];
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageButton imageButton6 = (ImageButton) bindings[6];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            // Unlike the other constructors built in this method, RewardMessageNoSpinBinding takes
            // the root view first and the null argument last.
            RewardMessageNoSpinBinding binding = new RewardMessageNoSpinBinding(view, imageButton6, imageView3,
                imageView2, textView5, textView4, cardView0, null);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(b_2.l("The tag for rewards_machine_logout_lobby is invalid. Received: ", tag));
        }
        case  LAYOUT_REWARDSMACHINEMAINTENANCE: {
          if ("layout/rewards_machine_maintenance_0".equals(tag)) {
            // Six slots, 0 to 5, are read. Slot 0 is the CardView and slot 1 a ConstraintLayout.
            Object[] bindings = ViewDataBinding.r(view, 6, null, MaintenanceMessageBinding.viewIdIndexMap);
            ImageView imageView2 = (ImageView) bindings[2];
            CardView cardView0 = (CardView) bindings[0];
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView3 = (ImageView) bindings[3];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            MaintenanceMessageBinding binding = new MaintenanceMessageBinding(null, view, imageView2, cardView0);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(b_2.l("The tag for rewards_machine_maintenance is invalid. Received: ", tag));
        }
        case  LAYOUT_REWARDSMACHINENOSPINLOBBY: {
          if ("layout/rewards_machine_no_spin_lobby_0".equals(tag)) {
            // Eight slots, 0 to 7, are read. Slot 7 is an ImageButton and slots 4 to 6 are
            // TextViews.
            Object[] bindings = ViewDataBinding.r(view, 8, null, NoSpinMessageBinding.viewIdIndexMap);
            ImageView imageView3 = (ImageView) bindings[3];
            ImageButton imageButton7 = (ImageButton) bindings[7];
            ImageView imageView2 = (ImageView) bindings[2];
            CardView cardView0 = (CardView) bindings[0];
            TextView textView5 = (TextView) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            NoSpinMessageBinding binding = new NoSpinMessageBinding(null, view, imageView3, imageButton7, imageView2,
                cardView0, textView6);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(b_2.l("The tag for rewards_machine_no_spin_lobby is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHTITLEITEM: {
          if ("layout/search_title_item_0".equals(tag)) {
            return new SearchTitleBindingImpl(view);
          }
          throw new IllegalArgumentException(b_2.l("The tag for search_title_item is invalid. Received: ", tag));
        }
      }
    }
    // This line is reached only for an unmapped id. Each of the 36 cases above either returns a
    // binding or throws.
    return null;
  }

  /**
   * This is the multi-root form. An empty array gives null. For a mapped layout, only view[0] is
   * required to carry a plain tag, and otherwise a RuntimeException is thrown. Every path that
   * does not throw returns null.
   */
  @Override
  public final ViewDataBinding c(View[] view, int layoutId) {
    if(view.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This is true only for ids in INTERNAL_LAYOUT_ID_LOOKUP, since the table returns 0 for any
    // other id.
    boolean needDataBinder = internalId > 0;
    if(needDataBinder && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int convertBrIdToInt(String key) {
    // A null key returns 0 before the map is touched.
    if(key == null) {
      return 0;
    }
    // The cast requires the map's values to be Integers. A missing key yields null and then 0, so
    // a caller cannot tell an absent key from one that maps to 0.
    Integer result = (Integer) LayoutNames.layoutNames.get(key);
    return result != null? result : 0;
  }
}
