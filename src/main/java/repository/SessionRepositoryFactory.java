package repository;

import app.network.RetrofitFactory;
import app.links.DateFormatter;
import app.session5.SessionLogger2;
import app.session5.SessionServices;
import inject.Provider2;
import ioc.IocProvider;
import kotlinx.coroutines.CoroutineScope;
import provider.DependencyProvider;

/**
 * The session library's login-token requester factory (ServiceGraph.useCaseProvider): every get()
 * builds new SessionServices from the Retrofit factory, the scope, the date formatter and the
 * event logger. The remote session store refreshes its session through it.
 */
public final class SessionRepositoryFactory implements Provider2 {
    public final IocProvider module;
    public final DependencyProvider retrofitFactoryProvider;
    public final DependencyProvider coroutineScopeProvider;
    public final DependencyProvider dateFormatterProvider;
    public final DependencyProvider logEventUseCaseProvider;

    public SessionRepositoryFactory(IocProvider module, DependencyProvider retrofitFactoryProvider,
                                    DependencyProvider coroutineScopeProvider, DependencyProvider dateFormatterProvider,
                                    DependencyProvider logEventUseCaseProvider) {
        this.module = module;
        this.retrofitFactoryProvider = retrofitFactoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.logEventUseCaseProvider = logEventUseCaseProvider;
    }

    @Override
    public final Object get() {
        return new SessionServices(
                (RetrofitFactory) retrofitFactoryProvider.get(),
                (CoroutineScope) coroutineScopeProvider.get(),
                (DateFormatter) dateFormatterProvider.get(),
                (SessionLogger2) logEventUseCaseProvider.get());
    }
}
