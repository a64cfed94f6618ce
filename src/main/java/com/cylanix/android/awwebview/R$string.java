package com.cylanix.android.awwebview;

/**
 * String resource IDs for biometric prompts, dialogs and product names. They are not in numeric
 * order, so look one up by its name, never by its position or by a neighbouring value.
 */
public abstract class R$string {
  public static final int aw_webview_biometric_prompt_cancel = 2131951752;

  public static final int aw_webview_biometric_prompt_title = 2131951754;

  public static final int aw_webview_casino_name = 2131951755;

  public static final int aw_webview_sportsbook_name = 2131951767;

  public static final int aw_webview_stardustcasino_name = 2131951768;

  public static final int aw_webview_biometric_prompt_subtitle = 2131951753;

  public static final int aw_webview_dialog_biometric_clear_dismiss = 2131951757;

  public static final int aw_webview_dialog_biometric_promote_message = 2131951761;

  public static final int aw_webview_dialog_biometric_promote_title = 2131951763;

  public static final int aw_webview_dialog_biometric_clear_message = 2131951758;

  public static final int aw_webview_dialog_biometric_clear_title = 2131951759;

  public static final int aw_webview_dialog_biometric_promote_positive = 2131951762;

  public static final int aw_webview_dialog_biometric_promote_dismiss = 2131951760;
}
