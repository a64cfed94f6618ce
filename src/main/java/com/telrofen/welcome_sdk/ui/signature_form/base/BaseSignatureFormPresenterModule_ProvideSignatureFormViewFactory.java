/*
 * Supplies the signature form view to the injection graph by asking the wrapped module for it and
 * rejecting a null result.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.internal.Preconditions;
import inject.Provider2;

public final class BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory implements Provider2 {
  private final BaseSignatureFormPresenterModule module;

  public BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(BaseSignatureFormPresenterModule module) {
    this.module = module;
  }

  @Override
  public final BaseSignatureFormContract.View get() {
    // Delegates to the static helper so instance and static lookups share the same null check.
    return provideSignatureFormView(module);
  }

  public static BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory create(
      BaseSignatureFormPresenterModule module) {
    return new BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(module);
  }

  public static BaseSignatureFormContract.View provideSignatureFormView(
      BaseSignatureFormPresenterModule instance) {
    BaseSignatureFormContract.View view = instance.provideSignatureFormView();
    // Throws when the module yields null, so consumers never receive a null view.
    Preconditions.checkNotNull(view);
    return view;
  }
}
