/*
 * Factory for CaptureInfoPresenter, which takes no dependencies. create() returns one shared
 * factory held in a lazily initialized holder class, while get() and newInstance() build a new
 * presenter on each call.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import dagger.internal.Factory;

public final class CaptureInfoPresenter_Factory implements Factory<CaptureInfoPresenter> {
  @Override
  public CaptureInfoPresenter get() {
    return newInstance();
  }

  public static CaptureInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptureInfoPresenter newInstance() {
    return new CaptureInfoPresenter();
  }

  public static final class InstanceHolder {
    private static final CaptureInfoPresenter_Factory INSTANCE = new CaptureInfoPresenter_Factory();

    private InstanceHolder() {}
  }
}
