/*
 * Builds a dependency graph from three IoC modules, wiring each provider from providers created
 * earlier in the constructor. The assignment order is therefore required: moving an assignment
 * above one it reads will not compile. Most providers are wrapped the same way, by jq.b_2.b around
 * a jq.f_2. helperProvider and loggerProvider are instead kept as bare ModuleProvider instances,
 * whose get makes a new RequestCache each time. coreIoc feeds most providers, repositoriesIoc
 * feeds only the two scope factories, and servicesIoc feeds the interceptor and gateway providers.
 */
package app.provider;

import dependencies.DependencyProvider;

import ioc.IocProvider;

import repository.SessionRepositoryFactory;

public final class ServiceGraph {

    public final jq.e_2 accountProvider;
    public final jq.e_2 batchProvider;
    public final jq.e_2 cacheProvider;
    public final jq.e_2 cartProvider;
    public final jq.e_2 clientProvider;
    public final jq.e_2 configProvider;
    public final jq.e_2 sessionProvider;
    public final jq.e_2 authProvider;
    public final jq.e_2 tokenProvider;
    public final jq.e_2 dataSourceProvider;
    public final jq.e_2 featureProvider;
    public final jq.e_2 flagProvider;
    public final jq.e_2 gatewayProvider;
    public final ModuleProvider helperProvider;
    public final ModuleProvider loggerProvider;
    public final jq.e_2 networkProvider;
    public final jq.e_2 notificationProvider;
    public final jq.e_2 preferencesProvider;
    public final jq.e_2 profileProvider;
    public final jq.e_2 repositoryProvider;
    public final jq.e_2 sessionManager;
    public final jq.e_2 queueProvider;
    public final jq.e_2 serviceProvider;
    public final jq.e_2 retryProvider;
    public final jq.e_2 settingsProvider;
    public final jq.e_2 storeProvider;
    public final jq.e_2 syncProvider;
    public final jq.e_2 useCaseProvider;
    public final jq.e_2 walletProvider;

    public ServiceGraph(
            IocProvider coreIoc,
            IocProvider repositoriesIoc,
            IocProvider servicesIoc
    ) {
        // Kind 7 is the core IoC container; it is created first because most later providers take
        // it.
        clientProvider = jq.b_2.b(new jq.f_2(new ModuleProvider(coreIoc, 7)));
        // Kind 0 gives a Dispatchers.Default scope; dataSourceProvider below uses kind 1 and gets
        // Dispatchers.IO.
        accountProvider = jq.b_2.b(new jq.f_2(new ProviderFactory(repositoriesIoc, 0)));

        // ModuleProvider has no case 8, so this kind falls to its default and yields a
        // CipherEncryptor; configProvider's kind 6 yields DefaultCryptoParameters.
        sessionProvider = jq.b_2.b(new jq.f_2(new ModuleProvider(coreIoc, 8)));
        configProvider  = jq.b_2.b(new jq.f_2(new ModuleProvider(coreIoc, 6)));

        networkProvider = jq.b_2.b(new jq.f_2(new NetworkProvider(coreIoc, clientProvider,1 )));

        cacheProvider = jq.b_2.b(new jq.f_2(new FactoryProvider(coreIoc, clientProvider, configProvider, networkProvider, 3)));

        // Kept in a local because only authProvider takes it.
        jq.e_2 useCases =
                jq.b_2.b(new jq.f_2(new UseCaseProvider(coreIoc, configProvider, networkProvider,3)));

        authProvider = jq.b_2.b(new jq.f_2(new InterceptorProvider(servicesIoc,
                clientProvider, sessionProvider, cacheProvider, useCases, 1)));

        tokenProvider = jq.b_2.b(new jq.f_2(
                new UseCaseProvider(coreIoc, clientProvider, networkProvider, 0)));

        // Kind 2 yields a DateFormatter, which feeds the sync chain and useCaseProvider.
        storeProvider = jq.b_2.b(new jq.f_2(new ModuleProvider(coreIoc, 2)));

        // The inner UseCaseProvider, built from storeProvider and networkProvider, exists only as
        // this argument and has no field.
        syncProvider = jq.b_2.b(new jq.f_2(new NetworkProvider(coreIoc,
                jq.b_2.b(new jq.f_2(new UseCaseProvider(coreIoc, storeProvider, networkProvider,1))), 3)));

        queueProvider = jq.b_2.b(new jq.f_2(new NetworkProvider(coreIoc, syncProvider, 2)));

        retryProvider = jq.b_2.b(new jq.f_2(new NetworkProvider(coreIoc, clientProvider, 0)));

        jq.e_2 configLazy =
                jq.b_2.b(new jq.f_2(new NetworkProvider(coreIoc, networkProvider, 4)));

        jq.e_2 coreInterceptors =
                jq.b_2.b(new jq.f_2(new InterceptorProvider(servicesIoc,
                        tokenProvider, queueProvider, retryProvider, configLazy, 0)));

        // Last link of the chain storeProvider, syncProvider, queueProvider, coreInterceptors, so
        // all of those must be created before it.
        repositoryProvider =
                jq.b_2.b(new jq.f_2(new UseCaseProvider(coreIoc, coreInterceptors, clientProvider, 2)));

        dataSourceProvider = jq.b_2.b(new jq.f_2(new ProviderFactory(repositoriesIoc, 1)));

        useCaseProvider = jq.b_2.b(new jq.f_2(new SessionRepositoryFactory(coreIoc, repositoryProvider,
                dataSourceProvider, storeProvider, networkProvider)));

        settingsProvider = jq.b_2.b(new jq.f_2(new ModuleProvider(coreIoc, 0)));

        featureProvider = jq.b_2.b(new jq.f_2(new NetworkProvider(coreIoc, clientProvider, 6)));

        // Kind 3 gives a RequestCache from createHelper.
        flagProvider = jq.b_2.b(new jq.f_2(new ModuleProvider(coreIoc, 3)));

        serviceProvider = jq.b_2.b(new jq.f_2(new SessionProvider(coreIoc,
                dataSourceProvider, clientProvider, featureProvider, networkProvider, flagProvider, 0)));

        gatewayProvider = jq.b_2.b(new jq.f_2(new DependencyProvider(servicesIoc,
                clientProvider, dataSourceProvider, settingsProvider, networkProvider, serviceProvider, 2)));

        // Kept local because only walletProvider takes it.
        jq.e_2 configHandler = jq.b_2.b(new jq.f_2(new FactoryProvider(coreIoc,
                repositoryProvider, dataSourceProvider, networkProvider, 0)));

        walletProvider = jq.b_2.b(new jq.f_2(new SessionFactoryProvider(coreIoc,
                accountProvider, useCaseProvider, gatewayProvider, configHandler, flagProvider, networkProvider,1)));

        // Not wrapped, so sessionManager receives this ModuleProvider itself, and each of its gets
        // makes a new RequestCache.
        helperProvider = new ModuleProvider(coreIoc, 4);

        batchProvider = jq.b_2.b(new jq.f_2(new NetworkProvider(coreIoc, networkProvider, 5)));

        sessionManager = jq.b_2.b(new jq.f_2(new SessionFactoryProvider(coreIoc,
                accountProvider, authProvider, walletProvider, helperProvider, batchProvider, networkProvider, 0)));

        // Also unwrapped; cartProvider receives it directly, and kind 5 also goes through
        // createHelper.
        loggerProvider = new ModuleProvider(coreIoc, 5);

        preferencesProvider = jq.b_2.b(new jq.f_2(new FactoryProvider(coreIoc,
                repositoryProvider, dataSourceProvider, networkProvider, 2)));

        cartProvider = jq.b_2.b(new jq.f_2(new SessionProvider(coreIoc,
                sessionManager, loggerProvider, preferencesProvider, dataSourceProvider, networkProvider, 1)));

        // Kind 1 returns the default PluginRegistry from its companion, checked to be non-null.
        profileProvider = jq.b_2.b(new jq.f_2(new ModuleProvider(coreIoc, 1)));

        notificationProvider = jq.b_2.b(new jq.f_2(new FactoryProvider(coreIoc,
                repositoryProvider, dataSourceProvider, networkProvider, 1)));
    }
}
