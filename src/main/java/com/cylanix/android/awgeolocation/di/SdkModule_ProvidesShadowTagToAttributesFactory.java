/*
 * Supplies an IShadowTagToAttributes from SdkModule.providesShadowTagToAttributes, which needs no
 * other bindings; get() and the static helper both route through the same null-checked module
 * call.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;

import com.cylanix.android.awgeolocation.logging.IShadowTagToAttributes;

import javax.inject.Provider;

public final class SdkModule_ProvidesShadowTagToAttributesFactory implements Provider {
  private final SdkModule module;

  public SdkModule_ProvidesShadowTagToAttributesFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public IShadowTagToAttributes get() {
    return providesShadowTagToAttributes(module);
  }

  public static SdkModule_ProvidesShadowTagToAttributesFactory create(SdkModule module) {
    return new SdkModule_ProvidesShadowTagToAttributesFactory(module);
  }

  public static IShadowTagToAttributes providesShadowTagToAttributes(SdkModule instance) {
    IShadowTagToAttributes attributes = instance.providesShadowTagToAttributes();
    // Reached only when the module returned non-null; a null result throws NullPointerException on
    // the line before.
    Preconditions.checkNotNull(attributes);
    return attributes;
  }
}
