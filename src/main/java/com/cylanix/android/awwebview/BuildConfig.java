package com.cylanix.android.awwebview;

public abstract class BuildConfig {
  public static final Boolean TOP_UP_FUNDS_ENABLED = Boolean.TRUE;
}
