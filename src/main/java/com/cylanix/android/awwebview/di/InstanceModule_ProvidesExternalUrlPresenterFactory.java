/*
 * Builds an IExternalUrlPresenter from a Context. get() resolves the context from the stored
 * provider and passes it to InstanceModule through the static method.
 */
package com.cylanix.android.awwebview.di;

import android.content.Context;

import com.cylanix.android.awwebview.tools.IExternalUrlPresenter;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesExternalUrlPresenterFactory implements Provider2 {
  private final InstanceModule module;

  private final DependencyProvider contextProvider;

  public InstanceModule_ProvidesExternalUrlPresenterFactory(InstanceModule module,
      DependencyProvider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * This class keeps no instance, so each call makes a new module call; any reuse of the presenter
   * must be arranged outside it.
   */
  @Override
  public IExternalUrlPresenter get() {
    return providesExternalUrlPresenter(module, contextProvider.get());
  }

  public static InstanceModule_ProvidesExternalUrlPresenterFactory create(InstanceModule module,
      DependencyProvider contextProvider) {
    return new InstanceModule_ProvidesExternalUrlPresenterFactory(module, contextProvider);
  }

  public static IExternalUrlPresenter providesExternalUrlPresenter(InstanceModule module,
      Context context) {
    // A null presenter from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return dagger.internal.Preconditions.checkNotNull(module.providesExternalUrlPresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
