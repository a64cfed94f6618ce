/*
 * Runnable that carries an activity, a boolean and an int, and on run passes all three to one of
 * two static CameraActivity methods chosen by kind: 0 selects applyFlagAndValue, and any other
 * value selects handleFlagAndValue.
 */
package com.telrofen.welcome_sdk.ui.camera;

public final class CameraActivityAction implements Runnable {
  public final int kind;
  public final CameraActivity activity;
  public final boolean flag;
  public final int value;

  public CameraActivityAction(CameraActivity activity, boolean flag, int value, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.flag = flag;
    this.value = value;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    switch (kind) {
      case 0:
        CameraActivity.applyFlagAndValue(activity, flag, value);
        return;
      default:
        CameraActivity.handleFlagAndValue(activity, flag, value);
        return;
    }
  }
}
