/*
 * Assembles a MultiWebViewPolicy from seven collaborators: a weak web view reference, the web view
 * use case, the file picker, login flow, external URL presenter, config and URL scheme handler.
 * get reads each provider in that order, passes the values to
 * InstanceModule.providesMultiWebViewPolicy and returns the result only if it is non-null. The
 * policy type it yields is the input that the Chrome client and web view client factories in this
 * package take.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.IAWWebViewUseCase;
import com.cylanix.android.awwebview.IConfigProvider;
import com.cylanix.android.awwebview.filePicker.IFilePickerUseCase;
import com.cylanix.android.awwebview.login.ILoginFlowUseCase;
import com.cylanix.android.awwebview.policies.MultiWebViewPolicy;
import com.cylanix.android.awwebview.tools.IExternalUrlPresenter;
import com.cylanix.android.awwebview.urlscheme.IUrlSchemeHandler;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesMultiWebViewPolicyFactory implements Provider2 {
    private final InstanceModule module;
    /**
     * None of these providers is read at construction time; each is read once per get.
     */
    private final DependencyProvider webViewProvider;
    private final DependencyProvider webViewUseCaseProvider;
    private final DependencyProvider filePickerUseCaseProvider;
    private final DependencyProvider loginFlowUseCaseProvider;
    private final DependencyProvider externalUrlPresenterProvider;
    private final DependencyProvider configProvider;
    private final DependencyProvider urlSchemeHandlerProvider;

    /**
     * Position decides role: provider 1 is the web view reference, 2 the web view use case, 3 the
     * file picker, 4 login flow, 5 the external URL presenter, 6 config and 7 the URL scheme
     * handler. Swapping two of them compiles but fails at get with a ClassCastException.
     */
    public InstanceModule_ProvidesMultiWebViewPolicyFactory(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, DependencyProvider dependencyProvider5, DependencyProvider dependencyProvider6, DependencyProvider dependencyProvider7) {
        this.module = instanceModule;
        this.webViewProvider = dependencyProvider;
        this.webViewUseCaseProvider = dependencyProvider2;
        this.filePickerUseCaseProvider = dependencyProvider3;
        this.loginFlowUseCaseProvider = dependencyProvider4;
        this.externalUrlPresenterProvider = dependencyProvider5;
        this.configProvider = dependencyProvider6;
        this.urlSchemeHandlerProvider = dependencyProvider7;
    }

    /**
     * Builds the factory the same way as the constructor and reads no provider yet.
     */
    public static InstanceModule_ProvidesMultiWebViewPolicyFactory create(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, DependencyProvider dependencyProvider5, DependencyProvider dependencyProvider6, DependencyProvider dependencyProvider7) {
        return new InstanceModule_ProvidesMultiWebViewPolicyFactory(instanceModule, dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7);
    }

    /**
     * Lets a caller that already holds the seven values get the policy without providers, with the
     * same null check as get.
     */
    public static MultiWebViewPolicy providesMultiWebViewPolicy(InstanceModule instanceModule, WeakReference<IAWWebView> weakReference, IAWWebViewUseCase iAWWebViewUseCase, IFilePickerUseCase iFilePickerUseCase, ILoginFlowUseCase iLoginFlowUseCase, IExternalUrlPresenter iExternalUrlPresenter, IConfigProvider iConfigProvider, IUrlSchemeHandler iUrlSchemeHandler) {
        MultiWebViewPolicy multiWebViewPolicy = instanceModule.providesMultiWebViewPolicy(weakReference, iAWWebViewUseCase, iFilePickerUseCase, iLoginFlowUseCase, iExternalUrlPresenter, iConfigProvider, iUrlSchemeHandler);
        // A null policy throws NullPointerException here rather than being returned.
        dagger.internal.Preconditions.checkNotNull(multiWebViewPolicy, "Cannot return null from a non-@Nullable @Provides method");
        return multiWebViewPolicy;
    }

    @Override
    public MultiWebViewPolicy get() {
        // Providers are queried left to right, web view first and URL scheme handler last, and
        // again on every call, since no result is kept.
        return providesMultiWebViewPolicy(this.module, (WeakReference) this.webViewProvider.get(), (IAWWebViewUseCase) this.webViewUseCaseProvider.get(), (IFilePickerUseCase) this.filePickerUseCaseProvider.get(), (ILoginFlowUseCase) this.loginFlowUseCaseProvider.get(), (IExternalUrlPresenter) this.externalUrlPresenterProvider.get(), (IConfigProvider) this.configProvider.get(), (IUrlSchemeHandler) this.urlSchemeHandlerProvider.get());
    }
}
