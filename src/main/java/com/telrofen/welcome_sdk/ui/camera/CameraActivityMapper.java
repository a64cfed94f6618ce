/*
 * Serves as both an RxJava Function and a SingleOnSubscribe bound to one CameraActivity. As a
 * Function it casts each input to Float and hands it to mapFloatValue when kind is 0, or to
 * convertFloatValue otherwise. As a SingleOnSubscribe it forwards the emitter to subscribeEmitter
 * whatever the kind.
 */
package com.telrofen.welcome_sdk.ui.camera;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import io.reactivex.rxjava3.functions.Function;

public final class CameraActivityMapper implements Function, SingleOnSubscribe {
  public final CameraActivity activity;
  public final int kind;

  public CameraActivityMapper(CameraActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object apply(Object object) {
    // A non-Float input fails here with ClassCastException before any activity method runs.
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
  public final void subscribe(SingleEmitter onSubscribeEventHandler) {
    int kind = this.kind;
    CameraActivity.subscribeEmitter(activity, onSubscribeEventHandler);
  }
}
