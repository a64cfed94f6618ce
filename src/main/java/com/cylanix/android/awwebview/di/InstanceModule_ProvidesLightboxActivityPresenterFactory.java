/*
 * Builds an ILightboxActivityPresenter from a context and a weak web view reference. get()
 * resolves both from their providers, and the static method hands them to InstanceModule, throwing
 * if the module yields null. create() only wraps the constructor, so no dependency is touched
 * until get() runs.
 */
package com.cylanix.android.awwebview.di;

import android.content.Context;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.trustly.ILightboxActivityPresenter;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesLightboxActivityPresenterFactory implements Provider2 {
  private final InstanceModule module;

  private final DependencyProvider contextProvider;

  private final DependencyProvider webViewProvider;

  /**
   * Both providers have the same type, so the context provider must come first to match the static
   * method's parameter order.
   */
  public InstanceModule_ProvidesLightboxActivityPresenterFactory(InstanceModule module,
      DependencyProvider contextProvider,
      DependencyProvider webViewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.webViewProvider = webViewProvider;
  }

  @Override
  public ILightboxActivityPresenter get() {
    return providesLightboxActivityPresenter(module, contextProvider.get(), webViewProvider.get());
  }

  public static InstanceModule_ProvidesLightboxActivityPresenterFactory create(
      InstanceModule module, DependencyProvider contextProvider,
      DependencyProvider webViewProvider) {
    return new InstanceModule_ProvidesLightboxActivityPresenterFactory(module, contextProvider, webViewProvider);
  }

  public static ILightboxActivityPresenter providesLightboxActivityPresenter(InstanceModule module,
      Context context, WeakReference<IAWWebView> awWebView) {
    // A null presenter causes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.providesLightboxActivityPresenter(context, awWebView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
