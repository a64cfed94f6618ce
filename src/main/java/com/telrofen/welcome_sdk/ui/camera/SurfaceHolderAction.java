/*
 * RxJava Action holding a CameraPreview and a SurfaceHolder, both fixed at construction. Kind 0
 * passes the pair to CameraPreview.setupSurface, and any other kind passes it to handleSurface.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.view.SurfaceHolder;

public final class SurfaceHolderAction implements io.reactivex.rxjava3.functions.Action {
  public final CameraPreview preview;
  public final SurfaceHolder holder;
  public final int kind;

  public SurfaceHolderAction(CameraPreview preview, SurfaceHolder holder, int kind) {
    this.kind = kind;
    this.preview = preview;
    this.holder = holder;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    SurfaceHolder surfaceHolder = holder;
    int n = kind;
    switch (n) {
      case 0:
        CameraPreview.setupSurface(preview, surfaceHolder);
        return;
      default:
        CameraPreview.handleSurface(preview, surfaceHolder);
    }
  }
}
