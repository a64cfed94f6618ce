/*
 * androidx Consumer that receives a Bitmap and forwards it to CameraFragment.onBitmapReady,
 * together with the task, fragment and flag fixed at construction; the input is cast, so anything
 * but a Bitmap throws ClassCastException.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;

import androidx.core.util.Consumer;

public final class CameraBitmapCallback implements Consumer {
  public final CameraFragment fragment;
  public final Runnable task;
  public final boolean flag;

  public CameraBitmapCallback(Runnable task, CameraFragment fragment, boolean flag) {
    this.fragment = fragment;
    this.task = task;
    this.flag = flag;
  }

  @Override
  public final void accept(Object object) {
    boolean flag = this.flag;
    Bitmap bitmap = (Bitmap) object;
    CameraFragment.onBitmapReady(fragment, task, flag, bitmap);
  }
}
