package com.cylanix.android.awgeolocation.di;

import app.label.Preconditions;

import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper;

import inject.Provider2;

import provider.DependencyProvider;

import retrofit2.Retrofit;

/**
 * Supplies a RetrofitWrapper built by SdkModule from a Retrofit instance. The Retrofit provider is
 * stored unresolved and is queried only inside get().
 */
public final class SdkModule_ProvidesRetrofitWrapperFactory implements Provider2 {
  private final SdkModule module;

  private final DependencyProvider retrofitProvider;

  public SdkModule_ProvidesRetrofitWrapperFactory(SdkModule module,
      DependencyProvider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitWrapper get() {
    return providesRetrofitWrapper(module, retrofitProvider.get());
  }

  public static SdkModule_ProvidesRetrofitWrapperFactory create(SdkModule module,
      DependencyProvider retrofitProvider) {
    return new SdkModule_ProvidesRetrofitWrapperFactory(module, retrofitProvider);
  }

  /**
   * Static, so the wrapper can be built without a factory instance. The module's result passes
   * through checkNotNull before it is returned.
   */
  public static RetrofitWrapper providesRetrofitWrapper(SdkModule instance, Retrofit retrofit) {
    RetrofitWrapper wrapper = instance.providesRetrofitWrapper(retrofit);
    Preconditions.checkNotNull(wrapper);
    return wrapper;
  }
}
