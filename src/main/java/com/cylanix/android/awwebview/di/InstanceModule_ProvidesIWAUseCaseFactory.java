/*
 * Supplies an IIWAUseCase built from nothing but a weak web view reference. get() resolves that
 * reference from the stored provider, and the static method passes it to InstanceModule.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.IIWAUseCase;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesIWAUseCaseFactory implements Provider2 {
  private final InstanceModule module;

  private final DependencyProvider webViewProvider;

  public InstanceModule_ProvidesIWAUseCaseFactory(InstanceModule module,
      DependencyProvider webViewProvider) {
    this.module = module;
    this.webViewProvider = webViewProvider;
  }

  /**
   * Runs the module method on every call; nothing is cached.
   */
  @Override
  public IIWAUseCase get() {
    return providesIWAUseCase(module, webViewProvider.get());
  }

  public static InstanceModule_ProvidesIWAUseCaseFactory create(InstanceModule module,
      DependencyProvider webViewProvider) {
    return new InstanceModule_ProvidesIWAUseCaseFactory(module, webViewProvider);
  }

  public static IIWAUseCase providesIWAUseCase(InstanceModule module,
      WeakReference<IAWWebView> awWebView) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return dagger.internal.Preconditions.checkNotNull(module.providesIWAUseCase(awWebView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
