/*
 * An image view that shows the dot drawable, starts hidden, and plays loaded pop-in and pop-out
 * animations; its layout margins serve as the dot's position when DotAnimation checks spacing.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public class DotView extends AppCompatImageView {

  private static double distance(int x1, int y1, int x2, int y2) {
    // Math.hypot gives the Euclidean distance.
    return Math.hypot(x1 - x2, y1 - y2);
  }

  /**
   * The dp-to-pixel factor, so the nearness radius keeps the same physical size on every screen.
   */
  private float density;
  private Animation popInAnimation;
  private Animation popOutAnimation;


  public DotView(Context context) {
    super(context, null);
    initView(new Object[] {this}, 1554487902, -1554487902, System.identityHashCode(this));
  }

  public DotView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView(new Object[] {this}, 1554487902, -1554487902, System.identityHashCode(this));
  }

  public DotView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      initView(new Object[] {this}, 1554487902, -1554487902, System.identityHashCode(this));
  }

  // Sets up the hidden dot image, the screen density and the pop animations; the int arguments are not read.
  public static java.lang.Object initView(java.lang.Object[] objects, int flag0, int flag1, int input) {
      com.telrofen.welcome_sdk.commons.ui.DotView dotView = (com.telrofen.welcome_sdk.commons.ui.DotView) objects[0];
      dotView.setVisibility(android.view.View.INVISIBLE);

      dotView.density = dotView.getResources().getDisplayMetrics().density;

      dotView.setImageResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_animation_dot);
      dotView.popInAnimation = android.view.animation.AnimationUtils.loadAnimation(dotView.getContext(), com.telrofen.welcome_sdk.R.anim.onboard_sdk_pop_in);
      dotView.popOutAnimation = android.view.animation.AnimationUtils.loadAnimation(dotView.getContext(), com.telrofen.welcome_sdk.R.anim.onboard_sdk_pop_out);
      return null;
  }

  private void init() {
    initView(new Object[] {this}, 1554487902, -1554487902, System.identityHashCode(this));
  }

  // A point is near when it lies within 80dp of this dot's top-left corner.
  public final boolean isNear(int dotX, int dotY) {
    // Requires FrameLayout layout params to be set first, as createDot does; with density 2 the
    // radius is 160 px, so margins (10,10) against (100,100), about 127 px apart, count as near.
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.getLayoutParams();
    double d = distance(lp.leftMargin, lp.topMargin, dotX, dotY);
    return d < 80 * this.density;
  }

  public final void popIn() {
      startAnimation(popInAnimation);
      // Visibility changes after the animation starts, so the dot shows for the whole pop-in.
      setVisibility(android.view.View.VISIBLE);
  }

  public final void popOut() {
      startAnimation(popOutAnimation);
      // The pop-out still plays while the view is marked invisible, and the dot stays hidden once
      // it ends.
      setVisibility(android.view.View.INVISIBLE);
  }

}
