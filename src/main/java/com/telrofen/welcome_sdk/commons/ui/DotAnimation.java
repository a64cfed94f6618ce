/*
 * Fills the view with up to six dots at random spots spaced apart from one another, pops each in
 * after a staggered delay and out 1400 ms later, then posts a task that runs the next cycle.
 * start() sets the atomic running flag and begins the first cycle. Each cycle clears the old dots
 * and re-reads the flag, so stop() ends the chain at the next cycle boundary. Dot positions come
 * from onLayout's bounds; before any layout they are zero, so every dot after the first lies near
 * (0,0) and a cycle places just one dot.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.telrofen.welcome_sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class DotAnimation extends FrameLayout {
  private List<DotView> dots;
  private int availableWidth;
  private int availableHeight;
  private int dotWidth;
  private int dotHeight;
  private Drawable dotDrawable;
  /**
   * Static, so every instance shares it, and each init overwrites it with the pop-out animation's
   * duration hint.
   */
  private static long cycleDuration;
  /**
   * Upper bound only: a cycle adds fewer dots when no spaced-out position is found.
   */
  private int dotCount = 6;
  private Random random;
  private final AtomicBoolean running = new AtomicBoolean(false);
  /**
   * Set by addDots and reset only by clearDots, so a second addDots call without a clear adds
   * nothing.
   */
  private boolean animating;

  public DotAnimation(Context context) {
    super(context);
    init();
  }

  public DotAnimation(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DotAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setClipToPadding(false);
    random = new Random();

    Animation popOut = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
    // Added to the cycle delay in startCycle so the last pop-out can finish before the dots are
    // removed.
    cycleDuration = popOut.computeDurationHint();

    dotDrawable = getResources().getDrawable(R.drawable.onboard_sdk_animation_dot);

    dots = new ArrayList<>();
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Padding is subtracted first and the dot size after fitting, so the results bound top-left
    // margins that keep a whole dot inside; e.g. width 300, padding 10 per side, dot 40 gives 280,
    // then 240.
    this.availableWidth = Math.max(getMeasuredWidth() - getPaddingStart() - getPaddingEnd(), 0);
    this.availableHeight = Math.max(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), 0);
    fitDotSize();
    this.availableWidth = Math.max(availableWidth - dotWidth, 0);
    this.availableHeight = Math.max(availableHeight - dotHeight, 0);
  }

  /**
   * Scales both sides by one factor per axis, width first, then height; e.g. a 40x40 drawable with
   * 20 px of width becomes 20x20, and zero space gives a zero-size dot.
   */
  private void fitDotSize() {
    if (dotDrawable != null) {
      dotWidth = dotDrawable.getIntrinsicWidth();
      dotHeight = dotDrawable.getIntrinsicHeight();
      if (availableWidth < dotWidth) {
        float fitScale = availableWidth / (float) dotWidth;
        dotWidth = (int) (fitScale * dotWidth);
        dotHeight = (int) (fitScale * dotHeight);
      }
      if (availableHeight < dotHeight) {
        float fitScale = availableHeight / (float) dotHeight;
        dotWidth = (int) (fitScale * dotWidth);
        dotHeight = (int) (fitScale * dotHeight);
      }
    }
  }

  public final void start() {
    // compareAndSet keeps repeated start calls from launching a second cycle chain while one is
    // running.
    if (running.compareAndSet(false, true)) {
      startCycle();
    }
  }

  public final boolean isRunning() {
    return running.get();
  }

  public final void stop() {
    // Dots stay on screen until the next scheduled cycle sees the flag cleared and removes them.
    running.set(false);
  }

  private void runCycle() {
    startCycle();
  }

  private synchronized void clearDots() {
    for (DotView v : dots) {
      // Ends any running pop animation before the view is detached.
      v.clearAnimation();
      removeView(v);
    }
    dots.clear();
    animating = false;
  }

  /**
   * Stops at the first dot that cannot be placed, so fewer than dotCount dots may be added.
   */
  private synchronized void addDots() {
    if (animating) {
      return;
    }
    animating = true;
    for (int i = 0; i < dotCount; i++) {
      DotView v = createDot(dots, availableWidth, availableHeight);
      if (v != null) {
        dots.add(v);
        addView(v);
      } else {
        return;
      }
    }
  }

  private DotView createDot(List<DotView> dots, int maxX, int maxY) {
    Point position = findPosition(dots, maxX, maxY);
    if (position == null) {
      return null;
    }
    final DotView v = new DotView(getContext());
    // Margins place the dot relative to the padded content area; isNear later reads these same
    // margins back.
    LayoutParams lp = new LayoutParams(dotWidth, dotHeight);
    lp.leftMargin = position.x;
    lp.topMargin = position.y;
    v.setLayoutParams(lp);

    return v;
  }

  /**
   * Returns null when the search in dispatchOrRun gives up, which makes createDot return null.
   */
  private Point findPosition(List<DotView> dots, int maxX, int maxY) {
    return (Point) dispatchOrRun(new Object[]{this, dots, Integer.valueOf(maxX), Integer.valueOf(maxY)},
        1332048944, -1332048943, maxX);
  }

  private static boolean isNearAnyDot(List<DotView> dots, int x, int y) {
    for (DotView v : dots) {
      if (v.isNear(x, y)) {
        return true;
      }
    }

    return false;
  }

  private void startCycle() {
    if (!running.get()) {
      clearDots();
      return;
    }
    // The clear also runs when the flag is on, so each cycle starts from an empty layout.
    clearDots();
    addDots();

    int i = 0;
    for (final DotView v : dots) {
      // Each dot draws its own step of 50 to 99 ms, multiplied by its index; e.g. index 2 with 70
      // shows at 140 ms and hides at 1540 ms.
      final int d = 50 + random.nextInt(50);
      int delay = d * i;
      DotAnimationTask showAnimation = new DotAnimationTask(v, 0);
      v.postDelayed(showAnimation, delay);
      int stayTime = 1400;
      DotAnimationTask hideAnimation = new DotAnimationTask(v, 1);
      v.postDelayed(hideAnimation, delay + stayTime);
      i++;
    }

    // i now equals the number of dots added, so six dots give 1900 ms plus the pop-out duration.
    postDelayed(new DotCycleTask(this), i * 100 + 1300 + cycleDuration);
  }

  private static void dispatchShow(DotView v) {
    // Passes a one-element array, which only the popInDot branch reads.
    dispatchOrRun(new Object[]{v}, 1691587958, -1691587958, (int) System.currentTimeMillis());
  }

  private static void hideView(DotView v) {
    v.popOut();
  }

  public static void showDot(DotView v) {
    dispatchShow(v);
  }

  // Runs the position search when flag0 + flag1 == 1 (which the expression below computes),
  // otherwise pops in the dot passed in objects[0].
  public static Object dispatchOrRun(Object[] objects, int flag0, int flag1, int input) {
      int notFlag1 = ~flag1;
      if ((~(~flag0 | input) | notFlag1) * 502
              + (~(~input | notFlag1 | flag0) * -502
              + ((~(flag1 | flag0) | ~(notFlag1 | input)) * -502 + (flag1 * 503 + flag0 * -501))) != 1) {
          return (Object) popInDot((Object[]) objects);
      }
      DotAnimation dotAnimation = (DotAnimation) objects[0];
      java.util.List<com.telrofen.welcome_sdk.commons.ui.DotView> dots = (java.util.List) objects[1];
      int maxX = ((Number) objects[2]).intValue();
      int maxY = ((Number) objects[3]).intValue();
      // Rejection sampling: each try picks x in [0, maxX) and y in [0, maxY), and an axis with no
      // range stays at 0.
      int attempts = 0;
      int x = 0;
      int y = 0;
      do {
          if (maxX > 0) {
              x = dotAnimation.random.nextInt(maxX);
          }
          if (maxY > 0) {
              y = dotAnimation.random.nextInt(maxY);
          }
          attempts++;
      } while (isNearAnyDot(dots, x, y) && attempts < 30);
      // Only the try count decides: a run that reaches 30 tries yields null, whatever its last
      // point.
      if (attempts >= 30) {
          return (Object) null;
      } else {
          return (Object) new android.graphics.Point(x, y);
      }
  }

  public static void runDotCycle(DotAnimation dotAnimation) {
    dotAnimation.runCycle();
  }

  public static void hideDot(DotView v) {
    hideView(v);
  }

  /**
   * Returns null only to fit dispatchOrRun's Object result.
   */
  private static java.lang.Object popInDot(java.lang.Object[] objects) {
      com.telrofen.welcome_sdk.commons.ui.DotView dotView = (com.telrofen.welcome_sdk.commons.ui.DotView) objects[0];
      dotView.popIn();
      return null;
  }

  // action 0 pops the dot in, action 1 pops it out
  private final class DotAnimationTask implements Runnable {
    private final DotView v;
    private final int action;

    DotAnimationTask(DotView v0, int action0) {
      this.v = v0;
      this.action = action0;
    }

    public void run() {
      // Any action other than 0 or 1 does nothing.
      switch (action) {
        case 0:
          showDot(v);
          return;
        case 1:
          hideDot(v);
          return;
      }
    }
  }

  /**
   * Its run re-enters startCycle through runDotCycle and runCycle, which makes the animation
   * repeat.
   */
  private final class DotCycleTask implements Runnable {
    private final DotAnimation animation;

    DotCycleTask(DotAnimation dotAnimation) {
      this.animation = dotAnimation;
    }

    public void run() {
      runDotCycle(this.animation);
    }
  }
}
