/*
 * Builds a ProveJavascriptBridge on demand: get() pulls a prove use case and a weak reference to
 * the web view from two providers, then passes them to BridgeModule through the static
 * provideProveJavascriptBridge, which refuses a null result. The constructor and create only store
 * the module and providers, so nothing is resolved until get() runs.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.bridges.ProveJavascriptBridge;
import com.cylanix.android.awwebview.prove.IProveUseCase;

import java.lang.ref.WeakReference;

import dagger.internal.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

public final class BridgeModule_ProvideProveJavascriptBridgeFactory implements Provider2 {
  private final BridgeModule module;

  private final DependencyProvider proveUseCaseProvider;

  private final DependencyProvider webViewProvider;

  public BridgeModule_ProvideProveJavascriptBridgeFactory(BridgeModule module,
      DependencyProvider proveUseCaseProvider, DependencyProvider webViewProvider) {
    this.module = module;
    this.proveUseCaseProvider = proveUseCaseProvider;
    this.webViewProvider = webViewProvider;
  }

  @Override
  public ProveJavascriptBridge get() {
    // The WeakReference cast is raw, so the referent type is not checked here; a provider bound to
    // the wrong type fails with ClassCastException at this line.
    return provideProveJavascriptBridge(module, (IProveUseCase) proveUseCaseProvider.get(),
        (WeakReference) webViewProvider.get());
  }

  public static BridgeModule_ProvideProveJavascriptBridgeFactory create(BridgeModule module,
      DependencyProvider proveUseCaseProvider, DependencyProvider webViewProvider) {
    return new BridgeModule_ProvideProveJavascriptBridgeFactory(module, proveUseCaseProvider, webViewProvider);
  }

  public static ProveJavascriptBridge provideProveJavascriptBridge(BridgeModule instance,
      IProveUseCase proveUseCase, WeakReference<IAWWebView> webView) {
    ProveJavascriptBridge bridge = instance.provideProveJavascriptBridge(proveUseCase, webView);
    Preconditions.checkNotNull(bridge, "Cannot return null from a non-@Nullable @Provides method");
    return bridge;
  }
}
