package com.cylanix.android.awwebview;

/**
 * Values must match the packaged resource IDs; changing one makes lookups find a different view.
 */
public abstract class R$id {
  public static final int title = 2131363777;

  public static final int subtitle = 2131363630;

  public static final int cta = 2131362466;

  public static final int dismiss = 2131362510;

  public static final int back_button = 2131362061;

  public static final int fwd_button = 2131362768;

  public static final int webview = 2131364050;

  public static final int button_bar = 2131362166;

  public static final int lightBoxWidget = 2131363009;

  public static final int toolbar_container = 2131363788;

  public static final int aw_webview = 2131362059;
}
