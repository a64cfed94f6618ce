/*
 * RxJava Action that wraps a Runnable and hands it to a static runAction helper. Kinds 0 and 1 use
 * CameraActivity.runAction, and any other kind uses CameraFragment.runAction; no activity or
 * fragment instance is held here.
 */
package com.telrofen.welcome_sdk.ui.camera;

public final class CameraRunnableAction implements io.reactivex.rxjava3.functions.Action {
  public final Runnable task;
  public final int kind;

  public CameraRunnableAction(Runnable task, int kind) {
    this.kind = kind;
    this.task = task;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Runnable runnable = task;
    switch (kind) {
      case 0:
        CameraActivity.runAction(runnable);
        return;
      case 1:
        CameraActivity.runAction(runnable);
        return;
      default:
        CameraFragment.runAction(runnable);
        return;
    }
  }
}
