/*
 * Concrete binding for the game info screen, which nests two child bindings, a label and a footer.
 * Static setup records the two included layouts and the id-to-slot table. The public constructor
 * gets a 14-slot array, and the private one casts the slots into the base fields and sets each
 * child's i field to this binding. The dirty-flag methods combine this binding's flags with the
 * children's: o() reports dirty if any of them is dirty, l() clears this one and calls m() on both
 * children, and p() and t() are passed down to both children as well.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lobbyview.presentation.info.ScreenshotViewSwitcher;
import com.google.android.material.button.MaterialButton;
import com.mohegan.casino.R;

public final class GameInfoBinding extends GameInfoBindingBase  {

  /**
   * Records which slots hold included layouts; it is passed to r() together with viewIdIndexMap.
   */
  public static final b8.x_2 bindingCache;

  // Included layouts: the footer section at index 4 and the item label at index 3.
  static {
    bindingCache = new b8.x_2(14);
    // Slot 4 takes lobby_footer_section and slot 3 takes lobby_item_label; the private constructor
    // casts those slots to FooterBindingBase and LabelBindingBase.
    bindingCache.F(1, new int[]{4}, new int[]{R.layout.lobby_footer_section},
            new String[]{"lobby_footer_section"});
    bindingCache.F(2, new int[]{3}, new int[]{R.layout.lobby_item_label},
            new String[]{"lobby_item_label"});
  }

  /**
   * Assigns slots 5 through 13. Slots 0 to 4 are the root, a LinearLayout, a FrameLayout and the
   * two included bindings.
   */
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(com.appsflyer.R.id.search_button, 5);
    viewIdIndexMap.put(R.id.game_info_progress_bar, 6);
    viewIdIndexMap.put(R.id.game_info_error_textView, 7);
    viewIdIndexMap.put(R.id.view_switcher_screenshot, 8);
    viewIdIndexMap.put(R.id.logo_linear_layout, 9);
    viewIdIndexMap.put(R.id.image_view_logo, 10);
    viewIdIndexMap.put(R.id.button_play_now, 11);
    viewIdIndexMap.put(R.id.text_view_heading, 12);
    viewIdIndexMap.put(R.id.recyclerview_description, 13);
  }

  /**
   * -1 marks every bit dirty from creation; p() later replaces it with 0x4.
   */
  public long dirtyFlags = -1;


  public GameInfoBinding(View root) {
    // Fourteen slots, the same number given to bindingCache and enough for indices 0 through 13
    // read below.
    this(root, u3.f_2.r(root, 14, bindingCache, viewIdIndexMap));
  }

  // The views are mapped once; index 0 is the root coordinator layout.
  private GameInfoBinding(View root, Object[] bindings) {
    // bindings[1] becomes logoLayout, while bindings[9], the logo_linear_layout id, becomes
    // descriptionLayout, because arguments are matched to the base by position.
    super(null, root, (Button) bindings[11], (TextView) bindings[7],
            (LinearLayout) bindings[1], (ProgressBar) bindings[6], (ImageView) bindings[10], (LabelBindingBase) bindings[3], (FooterBindingBase) bindings[4], (LinearLayout) bindings[9], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[13], (MaterialButton) bindings[5], (TextView) bindings[12], (ScreenshotViewSwitcher) bindings[8]);
    logoLayout.setTag(null);
    // The null checks skip the link when a child slot holds no binding.
    if (this.labelBinding != null) {
      this.labelBinding.i = this;
    }
    if (this.footerBinding != null) {
      this.footerBinding.i = this;
    }
    coordinatorLayout.setTag(null);
    ((FrameLayout) bindings[2]).setTag(null);
    u(root);
    p();
  }

  /**
   * Clears this binding's flags under its lock, then calls m() on the label and then the footer,
   * outside the lock.
   */
  @Override
  public final void l() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    labelBinding.m();
    footerBinding.m();
  }

  /**
   * Checks this binding's own flags under the lock first, then asks the label and then the footer,
   * and returns at the first dirty one; e.g. own flags of 0 with a dirty footer still give true.
   */
  @Override
  public final boolean o() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (labelBinding.o()) {
      return true;
    }
    if (footerBinding.o()) {
      return true;
    }
    return false;
  }

  /**
   * Uses 0x4 rather than 1 for this binding, calls p() on the label and then the footer, and only
   * then calls s() for itself.
   */
  @Override
  public final void p() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    labelBinding.p();
    footerBinding.p();

    s();
  }

  /**
   * Passes the lifecycle owner to the base first, then to the label and footer bindings, so all
   * three get the same owner.
   */
  @Override
  public final void t(LifecycleOwner lifecycleOwner) {
    super.t(lifecycleOwner);
    labelBinding.t(lifecycleOwner);
    footerBinding.t(lifecycleOwner);
  }

}
