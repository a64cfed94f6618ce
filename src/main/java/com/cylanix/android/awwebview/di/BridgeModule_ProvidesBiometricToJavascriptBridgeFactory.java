/*
 * Supplies an IBiometricToJavascriptBridge that BridgeModule builds from nothing but a weak
 * reference to the web view. get() resolves the web view provider at call time and forwards to the
 * static providesBiometricToJavascriptBridge, which throws if the module returns null.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.bridges.IBiometricToJavascriptBridge;

import java.lang.ref.WeakReference;

import dagger.internal.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

public final class BridgeModule_ProvidesBiometricToJavascriptBridgeFactory implements Provider2 {
  private final BridgeModule module;

  private final DependencyProvider webViewProvider;

  public BridgeModule_ProvidesBiometricToJavascriptBridgeFactory(BridgeModule module,
      DependencyProvider webViewProvider) {
    this.module = module;
    this.webViewProvider = webViewProvider;
  }

  @Override
  public IBiometricToJavascriptBridge get() {
    // The raw WeakReference cast checks only the wrapper type; nothing here checks that the
    // referent is an IAWWebView.
    return providesBiometricToJavascriptBridge(module, (WeakReference) webViewProvider.get());
  }

  public static BridgeModule_ProvidesBiometricToJavascriptBridgeFactory create(BridgeModule module,
      DependencyProvider webViewProvider) {
    return new BridgeModule_ProvidesBiometricToJavascriptBridgeFactory(module, webViewProvider);
  }

  public static IBiometricToJavascriptBridge providesBiometricToJavascriptBridge(
      BridgeModule instance, WeakReference<IAWWebView> webView) {
    IBiometricToJavascriptBridge bridge = instance.providesBiometricToJavascriptBridge(webView);
    Preconditions.checkNotNull(bridge, "Cannot return null from a non-@Nullable @Provides method");
    return bridge;
  }
}
