/*
 * Wires the lobby screen's dependencies by hand. The constructor builds a provider graph from a
 * LobbyConfig, LobbyResources and a LobbyItemMapper, keeping five cached lazy handles.
 * createScreen then assembles a LobbyRepositoryImpl from those handles. Provider classes such as
 * SwitchProvider and LobbyServiceProvider take an integer selector that picks what they produce,
 * so one class appears several times with different numbers.
 */
package app.lobby4;

import com.example.lobbyview.navigation.domain.model.NavigationItemDataToDomainMapper;
import com.example.lobbyview.navigation.domain.model.NavigationTypeDataToDomainMapper;

import adapter.ItemAdapter;
import app.bridge2.ObjectProvider;
import app.bridge2.ServiceFactory;
import app.bridge2.TaggedHolder;
import app.di.providers.HttpMapperFactory;
import app.di.providers.RepositoryProvider;
import app.di.providers.ResponseFactory;
import app.io.MultiRoleAdapter;
import dagger.internal.Preconditions;
import app.lobby.feed.FeedDefaults;
import app.lobby5.LobbyDependencyFactory;
import app.network2.NetworkSettings;
import app.support.AppHelper;
import cache.CachedDataSource;
import inject.Lazy2;
import inject.ProviderAdapter;
import inject.ScopedProviders;
import lobby.LobbyRepositoryImpl;
import lobby.mapper.LobbyItemMapper;
import app.network.LobbyApi;
import app.prisatia.JackpotApi;

public final class NavigationComponent {
    public final LobbyConfig provider;
    public final LobbyResources settings;

    public final ResponseFactory httpClient;
    public final RepositoryProvider repository;
    public final Lazy2 menuItems;
    public final Lazy2 navigationTypes;
    public final Lazy2 tabs;
    public final Lazy2 lobbyState;
    public final Lazy2 pageState;

    public NavigationComponent(LobbyConfig application, LobbyResources responseLogger, LobbyItemMapper itemMapper) {
        this.provider = application;
        this.settings = responseLogger;

        // SwitchProvider kind 0 yields the CookieManager singleton with cookies accepted. It feeds
        // LobbyServiceProvider selector 3.
        SwitchProvider cookieManager = new SwitchProvider(application, 0);
        LobbyServiceProvider preferencesManager = new LobbyServiceProvider(application, cookieManager, 3);
        // Kind 1 yields the config's credentials repository and throws NullPointerException on get
        // if that is null.
        SwitchProvider credentialsRepository = new SwitchProvider(application, 1);
        // This one ResponseFactory is stored in a field and reused below for the HTTP mapper, so
        // both API chains share it.
        this.httpClient = new ResponseFactory(responseLogger, 1);
        ServiceFactory retrofitBuilder = new ServiceFactory(this.httpClient, 12);
        // NetworkSettings.defaults is static shared state, passed to both the API service factory
        // and the repository provider.
        ObjectProvider defaults = NetworkSettings.defaults;
        LobbyDependencyFactory baseApiService = new LobbyDependencyFactory(credentialsRepository, defaults, retrofitBuilder, 1);
        // Kind 2 takes SwitchProvider's default branch and yields an HttpLoggingInterceptor at
        // level NONE.
        SwitchProvider channelConfig = new SwitchProvider(application, 2);
        // Kept as a field because LobbyServiceProviders with selectors 2 and 1 are both built on
        // it below.
        this.repository = new RepositoryProvider(application, preferencesManager, defaults, baseApiService, channelConfig, retrofitBuilder, 1);
        LobbyServiceProvider userRepository = new LobbyServiceProvider(application, this.repository, 2);
        // Each scoped provider is created once and reused for later lookups
        Lazy2 repositoryLazy = ScopedProviders.cached(new ProviderAdapter(userRepository));
        // Built on the cached repositoryLazy, so repeated gets through menuItems reuse that one
        // repository object.
        LobbyServiceProvider mediaImageRepositoryImpl = new LobbyServiceProvider(application, repositoryLazy, 4);
        this.menuItems = ScopedProviders.cached(new ProviderAdapter(mediaImageRepositoryImpl));
        ObjectProvider push = FeedDefaults.navigationTypesProvider;
        // navigationTypes and pageState come straight from static FeedDefaults providers, wrapped
        // so each resolves once per component.
        this.navigationTypes = ScopedProviders.cached(new ProviderAdapter(push));
        LobbyServiceProvider playerRepositoryImpl = new LobbyServiceProvider(application, this.repository, 1);
        Lazy2 playerRepositoryImplLazy = ScopedProviders.cached(new ProviderAdapter(playerRepositoryImpl));
        // tabs depends on the cached player repository, in the same way menuItems depends on
        // repositoryLazy.
        LobbyServiceProvider swarmRepositoryImpl = new LobbyServiceProvider(application, playerRepositoryImplLazy, 0);
        this.tabs = ScopedProviders.cached(new ProviderAdapter(swarmRepositoryImpl));
        // The item mapper is used twice: through ResponseFactory selector 2, and in
        // HttpMapperFactory with the shared httpClient.
        ResponseFactory menuProvider = new ResponseFactory(itemMapper, 2);
        // This local refers to the same object as the field, not a new client.
        ResponseFactory httpClient = this.httpClient;
        HttpMapperFactory retrofitBuilder1 = new HttpMapperFactory(itemMapper, httpClient, 1);
        LobbyDependencyFactory baseApiService1 = new LobbyDependencyFactory(httpClient, menuProvider, retrofitBuilder1, 2);
        this.lobbyState = ScopedProviders.cached(new ProviderAdapter(baseApiService1));
        ObjectProvider menuPills = FeedDefaults.pageStateProvider;
        this.pageState = ScopedProviders.cached(new ProviderAdapter(menuPills));
    }

    /**
     * Builds a fresh LobbyRepositoryImpl on every call. Mappers, adapters and the holder are new
     * each time, while the API objects come from the cached lazies and are shared across calls.
     */
    public final LobbyRepositoryImpl createScreen() {

        // The cast fails with ClassCastException if the menuItems provider yields anything other
        // than a LobbyApi.
        LobbyApi sourceType = (LobbyApi) this.menuItems.get();

        LobbyItemMapper itemMapper = LobbyItemMapper.INSTANCE;

        NavigationTypeDataToDomainMapper torroMapper = new NavigationTypeDataToDomainMapper();
        // Create a new NavigationItemDataToDomainMapper, which depends on the NavigationTypeDataToDomainMapper
        NavigationItemDataToDomainMapper promoMapper = new NavigationItemDataToDomainMapper(torroMapper);

        ItemAdapter mapper = new ItemAdapter(itemMapper, promoMapper);
        String login = this.provider.getDefaultState();
        // A null default state throws NullPointerException here, before the holder is built.
        Preconditions.checkNotNull(login);
        TaggedHolder loader = new TaggedHolder(sourceType, mapper, login);
        // baseUrl is set after construction, so the holder has no base URL until this line runs.
        loader.baseUrl = this.provider.getLobbyUrl();

        // Resolves through FeedDefaults.navigationTypesProvider and is cast to CachedDataSource.
        CachedDataSource dataMapper = (CachedDataSource) this.navigationTypes.get();
        // menuItems is read a second time. The cached wrapper returns the same LobbyApi given to
        // the holder above.
        AppHelper strConsumer = new AppHelper((LobbyApi) this.menuItems.get());
        // tabs resolves through the player-repository chain and is cast to JackpotApi.
        MultiRoleAdapter feedLoader = new MultiRoleAdapter((JackpotApi) this.tabs.get());
        return new LobbyRepositoryImpl(loader, dataMapper, strConsumer, feedLoader);
    }
}
