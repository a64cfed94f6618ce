/*
 * Every field is set once by the constructor and never changed. get() reads the five providers in
 * a fixed order: IoC, scope, web view factory, logger, account session. It casts each result to
 * the parameter type SessionPresenterDependencies takes, so a provider that yields another type
 * fails with ClassCastException.
 */
package dependencies;

import app.flow.AccountSessionHandler;
import app.flow.LorlaRioFactory;
import app.session5.SessionLogger2;
import app.session5.SessionPresenterDependencies;
import di.CoreIoC;
import inject.Provider2;
import ioc.IocProvider;
import kotlinx.coroutines.CoroutineScope;

/**
 * The session library's modal-presenter factory (ServiceGraph.gatewayProvider, kind 2): every get()
 * builds new SessionPresenterDependencies from the core IoC, the scope, the web view factory, the
 * event logger and the account-session plugin. The remote session store opens its login and
 * join modals through it.
 */
public final class DependencyProvider implements Provider2 {
    /**
     * Only kind 2 yields a value; an instance built with any other kind throws on every get().
     */
    public final int kind;
    public final IocProvider module;
    public final provider.DependencyProvider coreIoCProvider;
    public final provider.DependencyProvider coroutineScopeProvider;
    public final provider.DependencyProvider lorlaRioFactoryProvider;
    public final provider.DependencyProvider logEventUseCaseProvider;
    public final provider.DependencyProvider accountSessionProvider;

    /**
     * No argument is checked for null; a null provider surfaces only when get() calls it.
     */
    public DependencyProvider(IocProvider module, provider.DependencyProvider coreIoCProvider, provider.DependencyProvider coroutineScopeProvider,
                              provider.DependencyProvider lorlaRioFactoryProvider, provider.DependencyProvider logEventUseCaseProvider,
                              provider.DependencyProvider accountSessionProvider, int kind) {
        this.module = module;
        this.coreIoCProvider = coreIoCProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.lorlaRioFactoryProvider = lorlaRioFactoryProvider;
        this.logEventUseCaseProvider = logEventUseCaseProvider;
        this.accountSessionProvider = accountSessionProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // For example, kind 3 gives IllegalArgumentException("No dependency of kind 3") instead of
        // a value.
        if (kind != 2) {
            throw new IllegalArgumentException("No dependency of kind " + kind);
        }
        // Nothing is cached: each call asks every provider again, so results share only what those
        // providers themselves reuse.
        return new SessionPresenterDependencies(
                (CoreIoC) coreIoCProvider.get(),
                (CoroutineScope) coroutineScopeProvider.get(),
                (LorlaRioFactory) lorlaRioFactoryProvider.get(),
                (SessionLogger2) logEventUseCaseProvider.get(),
                (AccountSessionHandler) accountSessionProvider.get());
    }
}
