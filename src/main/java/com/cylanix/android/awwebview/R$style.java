package com.cylanix.android.awwebview;

/**
 * Toolbar style ID; it must match the packaged resources.
 */
public abstract class R$style {
  public static final int AWTheme_Toolbar = 2132017154; // 0x7f140002
}
