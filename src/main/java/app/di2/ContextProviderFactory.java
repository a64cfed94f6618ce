/*
 * Returns one dependency per get call, with the branch chosen by the index fixed at construction:
 * the host's context, a new cookie wrapper, the CoreConfig resolved from the service container, a
 * new ContextHolder over the host's context, a new PermissionRequest2, the host's web view, or the
 * PatternMatcher singleton. The WebViewHost field is read again on every call.
 */
package app.di2;

import android.content.Context;

import app.brandmap.ContextHolder;
import app.brandmap.PatternMatcher;
import app.cookie.CookieManagerWrapper;
import app.lorlario.LorlaRio;
import app.webview2.PermissionRequest2;

import dagger.internal.Preconditions;
import di.ServiceContainer;

import domain.CoreConfig;

import ioc.IocProvider;

import kotlin.Lazy;

public final class ContextProviderFactory implements jq.c_2 {
    public final int index;
    public final WebViewHost module;

    public ContextProviderFactory(WebViewHost webViewHost, int i) {
        this.index = i;
        this.module = webViewHost;
    }

    @Override
    public final Object get() {
        WebViewHost webViewHost = this.module;
        // Index 5 and any index outside 0 to 6 both return the host's web view, so an unexpected
        // index yields the web view instead of failing.
        switch (this.index) {
            case 0:
                Context context = webViewHost.getContext();
                // checkNotNull throws when the host has no context, so this branch never returns
                // null.
                Preconditions.checkNotNull(context);
                return context;
            case 1:
                return new CookieManagerWrapper();
            case 2:
                Lazy lazy = ServiceContainer.instance;
                // CoreConfig is looked up by class in the shared container on every call and is
                // not kept here.
                return (CoreConfig) ((ServiceContainer) IocProvider.getServiceContainer()).resolve(CoreConfig.class);
            case 3:
                // Unlike case 0, this branch hands the host's context on without a null check.
                return new ContextHolder(webViewHost.getContext());
            case 4:
                return new PermissionRequest2();
            case 5:
                LorlaRio lorlaRio = webViewHost.getWebView();
                Preconditions.checkNotNull(lorlaRio);
                return lorlaRio;
            case 6:
                return PatternMatcher.INSTANCE;
            default:
                LorlaRio lorlaRio2 = webViewHost.getWebView();
                Preconditions.checkNotNull(lorlaRio2);
                return lorlaRio2;
        }
    }
}
