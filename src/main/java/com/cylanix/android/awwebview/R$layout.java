package com.cylanix.android.awwebview;

/**
 * Layout IDs for inflation; the binding uses activity_awwebview.
 */
public abstract class R$layout {
  public static final int styled_full_screen_dialog = 2131558964;

  public static final int awwebview = 2131558474;

  public static final int activity_awwebview = 2131558428;

  public static final int activity_light_box = 2131558432;
}
