package com.telrofen.welcome_sdk.ui.camera;

import sr.d0_2;
import sr.f0_2;

import app.functional.n_2;

public final class CameraActivityMapper implements n_2, f0_2 {
  public final CameraActivity activity;
  public final int kind;

  public CameraActivityMapper(CameraActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object apply(Object object) {
    Float f = (Float) object;
    int kind = this.kind;
    switch (kind) {
      case 0:
        return CameraActivity.mapFloatValue(activity, f);
      default:
        return CameraActivity.convertFloatValue(activity, f);
    }
  }

  @Override
  public final void subscribe(d0_2 onSubscribeEventHandler) {
    int kind = this.kind;
    CameraActivity.subscribeEmitter(activity, (gs.a_2) onSubscribeEventHandler);
  }
}
