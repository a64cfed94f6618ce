/*
 * RxJava Action bound to a CameraPresenter: kind 0 calls the static onActionComplete with the
 * presenter, and every other kind calls the presenter's own stopProcessing.
 */
package com.telrofen.welcome_sdk.ui.camera;

public final class CameraPresenterAction implements io.reactivex.rxjava3.functions.Action {
  public final CameraPresenter presenter;
  public final int kind;

  public CameraPresenterAction(CameraPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    int n = kind;
    switch (n) {
      case 0:
        CameraPresenter.onActionComplete(presenter);
        return;
      default:
        presenter.stopProcessing();
    }
  }
}
