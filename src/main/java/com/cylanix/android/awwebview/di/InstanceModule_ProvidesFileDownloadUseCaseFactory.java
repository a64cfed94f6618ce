/*
 * Builds an IFileDownloadUseCase from an external URL presenter. get() asks the stored provider
 * for the presenter and hands it to InstanceModule through the static method, which refuses a null
 * result.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.download.IFileDownloadUseCase;
import com.cylanix.android.awwebview.tools.IExternalUrlPresenter;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesFileDownloadUseCaseFactory implements Provider2 {
  private final InstanceModule module;

  /**
   * Supplies the IExternalUrlPresenter that the static method passes to the module; it is resolved
   * anew on each get() call.
   */
  private final DependencyProvider externalUrlPresenterProvider;

  public InstanceModule_ProvidesFileDownloadUseCaseFactory(InstanceModule module,
      DependencyProvider externalUrlPresenterProvider) {
    this.module = module;
    this.externalUrlPresenterProvider = externalUrlPresenterProvider;
  }

  @Override
  public IFileDownloadUseCase get() {
    return providesFileDownloadUseCase(module, externalUrlPresenterProvider.get());
  }

  public static InstanceModule_ProvidesFileDownloadUseCaseFactory create(InstanceModule module,
      DependencyProvider externalUrlPresenterProvider) {
    return new InstanceModule_ProvidesFileDownloadUseCaseFactory(module, externalUrlPresenterProvider);
  }

  public static IFileDownloadUseCase providesFileDownloadUseCase(InstanceModule module,
      IExternalUrlPresenter externalUrlPresenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(module.providesFileDownloadUseCase(externalUrlPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
