/*
 * Abstract holder for the game info screen's views and its two included bindings, a
 * LabelBindingBase and a FooterBindingBase, all reached through final public fields. The
 * constructor hands the root and component to the base class, then stores each remaining argument
 * in exactly one field. The subclass's argument order therefore decides which view each field
 * gets.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lobbyview.presentation.info.ScreenshotViewSwitcher;
import com.google.android.material.button.MaterialButton;

public abstract class GameInfoBindingBase extends u3.f_2 {

  public final Button playButton;

  public final LinearLayout logoLayout;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * The first LinearLayout argument fills logoLayout and the second, named layout, fills
   * descriptionLayout. searchButton is stored as actionButton and textView as errorText.
   */
  public GameInfoBindingBase(Object _bindingComponent, View _root, Button button, TextView textView, LinearLayout linearLayout, ProgressBar progressBar, ImageView imageView, LabelBindingBase labelBinding,
                                FooterBindingBase footerBinding, LinearLayout layout, CoordinatorLayout coordinatorLayout, RecyclerView descriptionRecycler, MaterialButton searchButton, TextView textViewHeading,
                                ScreenshotViewSwitcher viewSwitcherScreenshot) {
    super(_root, 2, _bindingComponent);
    this.playButton = button;
    this.errorText = textView;
    this.logoLayout = linearLayout;
    this.progressBar = progressBar;
    this.logoImage = imageView;
    this.labelBinding = labelBinding;
    this.footerBinding = footerBinding;
    this.descriptionLayout = layout;
    this.coordinatorLayout = coordinatorLayout;

    this.descriptionRecycler = descriptionRecycler;
    this.actionButton = searchButton;
    this.headingText = textViewHeading;

    this.screenshotSwitcher = viewSwitcherScreenshot;
  }

  public final ProgressBar progressBar;

  public final TextView headingText;

  /**
   * Included label binding; GameInfoBinding passes dirty checks, resets and the lifecycle owner on
   * to it.
   */
  public final LabelBindingBase labelBinding;

  /**
   * Included footer binding, handled the same way as labelBinding by GameInfoBinding.
   */
  public final FooterBindingBase footerBinding;

  public final LinearLayout descriptionLayout;

  public final MaterialButton actionButton;

  public final ScreenshotViewSwitcher screenshotSwitcher;

  public final ImageView logoImage;

  public final TextView errorText;

  public final RecyclerView descriptionRecycler;


}
