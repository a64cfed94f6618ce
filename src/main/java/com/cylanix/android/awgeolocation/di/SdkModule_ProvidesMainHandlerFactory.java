/*
 * Supplies an android.os.Handler by calling SdkModule.providesMainHandler, which takes no
 * dependencies, and rejects a null result.
 */
package com.cylanix.android.awgeolocation.di;

import android.os.Handler;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesMainHandlerFactory implements Factory<Handler> {
  private final SdkModule module;

  public SdkModule_ProvidesMainHandlerFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // Delegates to the module on every call, because this factory keeps no handler between calls.
    return providesMainHandler(module);
  }

  public static SdkModule_ProvidesMainHandlerFactory create(SdkModule module) {
    return new SdkModule_ProvidesMainHandlerFactory(module);
  }

  public static Handler providesMainHandler(SdkModule instance) {
    Handler handler = instance.providesMainHandler();
    // NullPointerException is thrown if the module returns null.
    Preconditions.checkNotNull(handler);
    return handler;
  }
}
