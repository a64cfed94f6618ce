/*
 * Builds a signature form presenter from two dependency providers: each get call asks both
 * providers for a repository and a view and passes them to the presenter constructor. The static
 * newInstance builds one directly from values already in hand, while create only wraps the
 * providers.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import inject.Provider2;
import provider.DependencyProvider;

public final class BaseSignatureFormPresenter_Factory implements Provider2 {
  private final DependencyProvider incodeWelcomeRepositoryProvider;

  private final DependencyProvider viewProvider;

  public BaseSignatureFormPresenter_Factory(
      DependencyProvider incodeWelcomeRepositoryProvider,
      DependencyProvider viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final BaseSignatureFormPresenter get() {
    // Both providers are queried on every call, repository first and then view, so this factory
    // holds no presenter between calls.
    return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static BaseSignatureFormPresenter_Factory create(
      DependencyProvider incodeWelcomeRepositoryProvider,
      DependencyProvider viewProvider) {
    return new BaseSignatureFormPresenter_Factory(
        incodeWelcomeRepositoryProvider, viewProvider);
  }

  public static BaseSignatureFormPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository, BaseSignatureFormContract.View view) {
    return new BaseSignatureFormPresenter(incodeWelcomeRepository, view);
  }
}
