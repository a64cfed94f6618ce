/*
 * Builds a new ReferredToExecutivePresenter on each request by pulling a repository and a view
 * from two dependency providers and casting them to their expected types; static helpers build the
 * factory or the presenter directly.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import inject.Provider2;
import provider.DependencyProvider;

public final class ReferredToExecutivePresenter_Factory implements Provider2 {
  private final DependencyProvider mIncodeWelcomeRepositoryProvider;

  private final DependencyProvider mViewProvider;

  public ReferredToExecutivePresenter_Factory(DependencyProvider mIncodeWelcomeRepositoryProvider,
      DependencyProvider mViewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public final Object get() {
    // Delegates to the typed method so the interface can return Object while direct callers get a
    // presenter.
    return get_2();
  }

  public static ReferredToExecutivePresenter_Factory create(DependencyProvider repositoryProvider,
      DependencyProvider viewProvider) {
    return new ReferredToExecutivePresenter_Factory(repositoryProvider, viewProvider);
  }

  public static ReferredToExecutivePresenter newInstance(IncodeWelcomeRepository repository,
      ReferredToExecutiveContract.View view) {
    return new ReferredToExecutivePresenter(repository, view);
  }

  public final ReferredToExecutivePresenter get_2() {
    // The repository provider is called before the view provider, and a provider returning the
    // wrong type throws ClassCastException here.
    ReferredToExecutivePresenter instance = newInstance((IncodeWelcomeRepository) mIncodeWelcomeRepositoryProvider.get(), (ReferredToExecutiveContract.View) mViewProvider.get());
    return instance;
  }
}
