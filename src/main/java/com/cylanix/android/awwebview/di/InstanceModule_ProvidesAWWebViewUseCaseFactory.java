/*
 * Produces an IAWWebViewUseCase by having get() resolve a weak web view reference, the config
 * provider and a user agent factory from the injected providers. The static method then passes
 * them to InstanceModule. The web view arrives wrapped in a WeakReference rather than as the view
 * itself. Creation is deferred, since construction only stores the providers.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.IAWWebViewUseCase;
import com.cylanix.android.awwebview.IConfigProvider;
import com.cylanix.android.awwebview.tools.IUserAgentFactory;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesAWWebViewUseCaseFactory implements Provider2 {
  private final InstanceModule module;

  private final DependencyProvider webViewProvider;

  private final DependencyProvider configProvider;

  private final DependencyProvider userAgentFactoryProvider;

  /**
   * The three providers share one type, so only matching each argument to its field keeps them in
   * the right order.
   */
  public InstanceModule_ProvidesAWWebViewUseCaseFactory(InstanceModule module,
      DependencyProvider webViewProvider,
      DependencyProvider configProvider,
      DependencyProvider userAgentFactoryProvider) {
    this.module = module;
    this.webViewProvider = webViewProvider;
    this.configProvider = configProvider;
    this.userAgentFactoryProvider = userAgentFactoryProvider;
  }

  @Override
  public IAWWebViewUseCase get() {
    return providesAWWebViewUseCase(module, webViewProvider.get(), configProvider.get(), userAgentFactoryProvider.get());
  }

  public static InstanceModule_ProvidesAWWebViewUseCaseFactory create(InstanceModule module,
      DependencyProvider webViewProvider,
      DependencyProvider configProvider,
      DependencyProvider userAgentFactoryProvider) {
    return new InstanceModule_ProvidesAWWebViewUseCaseFactory(module, webViewProvider, configProvider, userAgentFactoryProvider);
  }

  public static IAWWebViewUseCase providesAWWebViewUseCase(InstanceModule module,
      WeakReference<IAWWebView> awWebView, IConfigProvider configProvider,
      IUserAgentFactory userAgentFactory) {
    // Throws a NullPointerException with this message when the module returns null.
    return dagger.internal.Preconditions.checkNotNull(module.providesAWWebViewUseCase(awWebView, configProvider, userAgentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
