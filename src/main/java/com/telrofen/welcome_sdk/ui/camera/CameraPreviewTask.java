/*
 * RxJava Action that passes a preview and an x, y pair to a CameraPreview size method picked by
 * kind. Kinds 0 and 2 call applySize, while kind 1 and every other value call updateSize, so all
 * kinds reach only two methods.
 */
package com.telrofen.welcome_sdk.ui.camera;

public final class CameraPreviewTask implements io.reactivex.rxjava3.functions.Action {
  public final CameraPreview preview;
  public final int x;
  public final int y;
  public final int kind;

  public CameraPreviewTask(CameraPreview preview, int x, int y, int kind) {
    this.kind = kind;
    this.preview = preview;
    this.x = x;
    this.y = y;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    int n = kind;
    switch (n) {
      case 0:
        CameraPreview.applySize(preview, x, y);
        return;
      case 1:
        CameraPreview.updateSize(preview, x, y);
        return;
      case 2:
        CameraPreview.applySize(preview, x, y);
        return;
      default:
        CameraPreview.updateSize(preview, x, y);
    }
  }
}
