/*
 * Supplies an androidx Lifecycle by calling SdkModule.providesProcessLifecycle with no
 * dependencies and rejecting a null result.
 */
package com.cylanix.android.awgeolocation.di;

import androidx.lifecycle.Lifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesProcessLifecycleFactory implements Factory<Lifecycle> {
  private final SdkModule module;

  public SdkModule_ProvidesProcessLifecycleFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    // Calls the module each time, because this factory caches nothing.
    return providesProcessLifecycle(module);
  }

  public static SdkModule_ProvidesProcessLifecycleFactory create(SdkModule module) {
    return new SdkModule_ProvidesProcessLifecycleFactory(module);
  }

  public static Lifecycle providesProcessLifecycle(SdkModule instance) {
    Lifecycle lifecycle = instance.providesProcessLifecycle();
    // A null lifecycle raises NullPointerException here.
    Preconditions.checkNotNull(lifecycle);
    return lifecycle;
  }
}
