/*
 * Exposes RestrictedDocumentHostViewModel_Factory through the view model's Factory interface, so
 * create(handle) simply forwards to the delegate's get.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestrictedDocumentHostViewModel_Factory_Impl implements RestrictedDocumentHostViewModel.Factory {
  private final RestrictedDocumentHostViewModel_Factory delegateFactory;

  public RestrictedDocumentHostViewModel_Factory_Impl(
      RestrictedDocumentHostViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RestrictedDocumentHostViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  // InstanceFactory wraps one Impl object, so the returned Provider hands out that same factory
  // every time it is asked.
  public static Provider<RestrictedDocumentHostViewModel.Factory> create(
      RestrictedDocumentHostViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RestrictedDocumentHostViewModel_Factory_Impl(delegateFactory));
  }
}
