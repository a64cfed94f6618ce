/*
 * Builds a RetrofitWrapper for the dependency graph: get() pulls a Retrofit from the injected
 * provider and passes it to SdkModule.providesRetrofitWrapper, rejecting a null result.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;

import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper;

import javax.inject.Provider;


import retrofit2.Retrofit;

public final class SdkModule_ProvidesRetrofitWrapperFactory implements Provider {
  private final SdkModule module;

  private final Provider retrofitProvider;

  public SdkModule_ProvidesRetrofitWrapperFactory(SdkModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitWrapper get() {
    // The raw Provider gives no compile-time type, so a provider yielding something other than
    // Retrofit fails here with ClassCastException.
    return providesRetrofitWrapper(module, (retrofit2.Retrofit) retrofitProvider.get());
  }

  public static SdkModule_ProvidesRetrofitWrapperFactory create(SdkModule module,
      Provider retrofitProvider) {
    return new SdkModule_ProvidesRetrofitWrapperFactory(module, retrofitProvider);
  }

  public static RetrofitWrapper providesRetrofitWrapper(SdkModule instance, Retrofit retrofit) {
    RetrofitWrapper wrapper = instance.providesRetrofitWrapper(retrofit);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNull(wrapper);
    return wrapper;
  }
}
