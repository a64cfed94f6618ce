/*
 * RxJava Action bound to a CameraPreview that calls runPreviewTask when kind is 0 and
 * finishPreviewTask for any other kind, passing only the preview.
 */
package com.telrofen.welcome_sdk.ui.camera;

public final class CameraPreviewAction implements io.reactivex.rxjava3.functions.Action {
  public final CameraPreview preview;
  public final int kind;

  public CameraPreviewAction(CameraPreview preview, int kind) {
    this.kind = kind;
    this.preview = preview;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    int n = kind;
    switch (n) {
      case 0:
        CameraPreview.runPreviewTask(preview);
        return;
      default:
        CameraPreview.finishPreviewTask(preview);
    }
  }
}
