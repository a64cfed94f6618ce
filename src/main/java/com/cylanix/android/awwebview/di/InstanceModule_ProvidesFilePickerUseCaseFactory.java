/*
 * Creates an IFilePickerUseCase from a context, a weak web view reference and a device wrapper.
 * Each is pulled from its own provider when get() runs. The static method forwards them to
 * InstanceModule and throws if it returns null. Unlike the context, the web view is passed as a
 * WeakReference.
 */
package com.cylanix.android.awwebview.di;

import android.content.Context;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.filePicker.IFilePickerUseCase;
import com.cylanix.android.awwebview.tools.IDeviceWrapper;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesFilePickerUseCaseFactory implements Provider2 {
  private final InstanceModule module;

  private final DependencyProvider contextProvider;

  private final DependencyProvider webViewProvider;

  private final DependencyProvider deviceWrapperProvider;

  /**
   * The context, web view and device wrapper providers are stored in this order. Because all three
   * share one type, a swapped argument would still compile.
   */
  public InstanceModule_ProvidesFilePickerUseCaseFactory(InstanceModule module,
      DependencyProvider contextProvider,
      DependencyProvider webViewProvider,
      DependencyProvider deviceWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.webViewProvider = webViewProvider;
    this.deviceWrapperProvider = deviceWrapperProvider;
  }

  @Override
  public IFilePickerUseCase get() {
    // All three providers are queried on every call, and the factory holds no result between
    // calls.
    return providesFilePickerUseCase(module, contextProvider.get(), webViewProvider.get(), deviceWrapperProvider.get());
  }

  public static InstanceModule_ProvidesFilePickerUseCaseFactory create(InstanceModule module,
      DependencyProvider contextProvider,
      DependencyProvider webViewProvider,
      DependencyProvider deviceWrapperProvider) {
    return new InstanceModule_ProvidesFilePickerUseCaseFactory(module, contextProvider, webViewProvider, deviceWrapperProvider);
  }

  public static IFilePickerUseCase providesFilePickerUseCase(InstanceModule module, Context context,
      WeakReference<IAWWebView> awWebView, IDeviceWrapper deviceWrapper) {
    // A null from the module leads to a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.providesFilePickerUseCase(context, awWebView, deviceWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
