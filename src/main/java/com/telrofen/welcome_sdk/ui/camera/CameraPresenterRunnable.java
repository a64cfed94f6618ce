/*
 * Runnable that calls CameraPresenter.runTask with its presenter; the stored kind is read but does
 * not change which method runs.
 */
package com.telrofen.welcome_sdk.ui.camera;

public final class CameraPresenterRunnable implements Runnable {
  public final CameraPresenter presenter;
  public final int kind;

  public CameraPresenterRunnable(CameraPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    int n = kind;
    CameraPresenter.runTask(presenter);
  }
}
