/*
 * Serves as both an RxJava Consumer and an RxJava Function for one CameraPresenter, with kind
 * picking the presenter method that receives each value. The Consumer side and the Function side
 * number their cases separately, so the same kind selects unrelated methods in each; kind 1, for
 * example, means handleValue when consumed and convertValue when applied.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.functions.Function;

public final class CameraPresenterHandler implements io.reactivex.rxjava3.functions.Consumer, Function {
  public final CameraPresenter presenter;
  public final int kind;

  public CameraPresenterHandler(CameraPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object object) {
    int kind = this.kind;
    CameraPresenter presenter = this.presenter;
    switch (kind) {
      case 0:
        CameraPresenter.onSubscribed(presenter, (io.reactivex.rxjava3.disposables.Disposable) object);
        return;
      case 1:
        CameraPresenter.handleValue(presenter, (Integer) object);
        return;
      // Any kind other than 0 or 1 treats the value as a Throwable and reports it through
      // onDetectionError.
      default:
        presenter.onDetectionError((Throwable) object);
    }
  }

  @Override
  public final Object apply(Object object) {
    int kind = this.kind;
    CameraPresenter presenter = this.presenter;
    switch (kind) {
      case 0:
        return CameraPresenter.mapValue(presenter, (Integer) object);
      case 1:
        return CameraPresenter.convertValue(presenter, (Integer) object);
      // Kinds 1 and 2 both reach convertValue.
      case 2:
        return CameraPresenter.convertValue(presenter, (Integer) object);
      case 3:
        return CameraPresenter.mapBytes(presenter, (byte[]) object);
      // Kind 4 and any other unmatched value cast the input to Bitmap.
      default:
        return CameraPresenter.mapBitmap(presenter, (Bitmap) object);
    }
  }
}
