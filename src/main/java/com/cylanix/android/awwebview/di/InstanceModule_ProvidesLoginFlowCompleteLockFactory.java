/*
 * Creates an ILoginFlowCompleteLock from a weak web view reference. get() resolves the reference,
 * and the static method passes it to InstanceModule, which must not return null. The same lock
 * type is an input to the biometric use case factory and the login flow use case factory in this
 * package.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.login.ILoginFlowCompleteLock;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesLoginFlowCompleteLockFactory implements Provider2 {
  private final InstanceModule module;

  private final DependencyProvider webViewProvider;

  public InstanceModule_ProvidesLoginFlowCompleteLockFactory(InstanceModule module,
      DependencyProvider webViewProvider) {
    this.module = module;
    this.webViewProvider = webViewProvider;
  }

  @Override
  public ILoginFlowCompleteLock get() {
    // Each call runs the module method again and keeps nothing, so two callers share one lock only
    // if that sharing is arranged outside this class.
    return providesLoginFlowCompleteLock(module, webViewProvider.get());
  }

  public static InstanceModule_ProvidesLoginFlowCompleteLockFactory create(InstanceModule module,
      DependencyProvider webViewProvider) {
    return new InstanceModule_ProvidesLoginFlowCompleteLockFactory(module, webViewProvider);
  }

  public static ILoginFlowCompleteLock providesLoginFlowCompleteLock(InstanceModule module,
      WeakReference<IAWWebView> webViewWeakReference) {
    // A null lock from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return dagger.internal.Preconditions.checkNotNull(module.providesLoginFlowCompleteLock(webViewWeakReference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
