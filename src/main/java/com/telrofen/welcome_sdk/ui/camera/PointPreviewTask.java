/*
 * RxJava Action that passes its preview, PointF and int to CameraPreview.handlePoint when run;
 * kind is stored and read, but every value leads to the same call.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.PointF;

public final class PointPreviewTask implements io.reactivex.rxjava3.functions.Action {
  public final CameraPreview preview;
  public final PointF point;
  public final int value;
  public final int kind;

  public PointPreviewTask(CameraPreview preview, PointF point, int value, int kind) {
    this.kind = kind;
    this.preview = preview;
    this.point = point;
    this.value = value;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    int n = kind;
    CameraPreview.handlePoint(preview, point, value);
  }
}
