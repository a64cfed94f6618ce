/*
 * Creates CameraWrapperImpl for Dagger from an Android Context; get() takes the Context from its
 * provider at call time and passes it to newInstance, which calls the constructor directly.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CameraWrapperImpl_Factory implements Factory<CameraWrapperImpl> {
  private final Provider<Context> contextProvider;

  public CameraWrapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraWrapperImpl get() {
    // No instance is kept, so each get() builds a new wrapper.
    return newInstance(contextProvider.get());
  }

  public static CameraWrapperImpl_Factory create(Provider<Context> contextProvider) {
    return new CameraWrapperImpl_Factory(contextProvider);
  }

  public static CameraWrapperImpl newInstance(Context context) {
    return new CameraWrapperImpl(context);
  }
}
