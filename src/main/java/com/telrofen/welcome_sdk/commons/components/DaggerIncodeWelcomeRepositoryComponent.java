/*
 * Assembles the SDK's dependency graph and hands out its services through a component interface.
 * Builder collects a BaseComponent and a repository module, creates defaults for the other four
 * modules, and constructs IncodeWelcomeRepositoryComponentImpl. The constructor's initialize step
 * links one provider per dependency, so later services are built from earlier ones, for example
 * local and remote data sources feed the repository, which in turn feeds the video streaming
 * manager. Getters either forward straight to BaseComponent behind a non-null check or read from
 * one of those providers.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesGeolocationManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesILocationFetcherFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository_Factory;
import com.telrofen.welcome_sdk.data.local.LocalDataSource_Factory;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesEncryptHelperFactory;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesFieldEncryptorFactory;
import com.telrofen.welcome_sdk.data.secure.FieldEncryptor;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import java.util.Objects;

import dagger.internal.Preconditions;

import dependency.CachedProviders;
import inject.Lazy2;

import provider.DependencyProvider;

import retrofit2.Retrofit;

import io.reactivex.rxjava3.core.Observable;

import progress.DownloadProgressBus;

/**
 * Only the static builder() factory is reachable from outside; the private constructor stops
 * anyone creating instances of this holder class.
 */
public final class DaggerIncodeWelcomeRepositoryComponent {

    // Control-flow counters; they only steer the guard branches below.
    private static int stateCounter;
    private static int flowCounter = 1;

    private DaggerIncodeWelcomeRepositoryComponent() {}

    /**
     * This outer class never assigns stateCounter, so it stays 0 and step is always 71. 71 % 2 is
     * 1, so the throw branch is skipped on every call, flowCounter is set to 71 and a fresh
     * Builder is returned each time.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        int step = stateCounter + 71;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return builder;
    }

    /**
     * Every provider field is set exactly once, in initialize() from the constructor, and the
     * getters only read them afterwards. Each nested class here declares its own static
     * stateCounter and flowCounter pair, so they do not share counter state with this class, but
     * all instances of one class share that class's pair.
     */
    public static final class IncodeWelcomeRepositoryComponentImpl implements IncodeWelcomeRepositoryComponent {
        // Control-flow counters; they only steer the guard branches below.
        private static int stateCounter;
        private static int flowCounter = 1;
        private DependencyProvider repositoryProvider;
        private DependencyProvider databaseProvider;
        private DependencyProvider unsecureServiceProvider;
        private DependencyProvider unsecureVideoServiceProvider;
        private DependencyProvider sharedPreferencesProvider;
        private DependencyProvider remoteDataSourceProvider;
        private DependencyProvider applicationProvider;
        private DependencyProvider localDataSourceProvider;
        private DependencyProvider locationFetcherProvider;
        private DependencyProvider retrofitApiProvider;
        private DependencyProvider smileServiceProvider;
        private DependencyProvider fieldEncryptorProvider;
        private DependencyProvider retrofitApiUnsecureProvider;
        private DependencyProvider videoStreamingManagerProvider;
        private DependencyProvider geolocationManagerProvider;
        private DependencyProvider idCaptureKitProvider;
        private DependencyProvider encryptHelperProvider;
        private DependencyProvider kitObservableProvider;
        private DependencyProvider videoConferenceServiceProvider;
        private final IncodeWelcomeRepositoryComponentImpl componentImpl = this;
        /**
         * Kept so the direct getters (barcode detector, face detector, recognition manager, both
         * Retrofit instances and the download progress bus) can call BaseComponent without a
         * provider in between.
         */
        private final BaseComponent baseComponent;

        // Picks the repository or the download progress lookup from the mixed arithmetic of the key values.
        public static Object dispatch(Object[] args, int first, int second, int hash) {
            int invertedHash = ~hash;
            // With M taking second's bits where hash is 1 and first's bits elsewhere, and N the
            // reverse, the three groups are ~M, ~N and M. That gives 950(-M-1) - 950(-N-1) + 1900M
            // - 949(M+N) = M + N = first + second.
            return (~(first | hash) | ~(second | invertedHash)) * 950
                    + ((~(invertedHash | first) | ~(second | hash)) * -950 + ((~(~second | invertedHash) | ~(~first | hash)) * 1900 + (second * -949 + first * -949)))
                    != 1 ? fetchIncodeRepository(args) : fetchDownloadProgressBus(args);
        }

        /**
         * args[0] must be an IncodeWelcomeRepositoryComponentImpl, or the cast fails. The bus is
         * read from BaseComponent on every call rather than held in a provider.
         */
        private static Object fetchDownloadProgressBus(Object[] args) {
            IncodeWelcomeRepositoryComponentImpl impl = (IncodeWelcomeRepositoryComponentImpl) args[0];
            int step = flowCounter + 103;
            stateCounter = step % 128;
            int stepParity = step % 2;
            DownloadProgressBus downloadProgressBus = impl.baseComponent.getDownloadProgressBus();
            // Dagger's check throws a NullPointerException if BaseComponent returns null, so this
            // path never hands out null.
            Preconditions.checkNotNullFromComponent(downloadProgressBus);
            if (stepParity != 0) {
                throw null;
            }
            int nextStep = stateCounter + 79;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return downloadProgressBus;
        }

        /**
         * The field is assigned before initialize() runs, although initialize() itself reads the
         * baseComponent parameter rather than the field.
         */
        public IncodeWelcomeRepositoryComponentImpl(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, RetrofitRestApiModule retrofitRestApiModule,
                IdDetectorModule idDetectorModule, GeolocationModule geolocationModule, EncryptionModule encryptionModule,
                BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
            initialize(incodeWelcomeRepositoryModule, retrofitRestApiModule, idDetectorModule, geolocationModule, encryptionModule, baseComponent);
        }

        /**
         * The order of these assignments matters. Each factory receives provider objects that must
         * already exist, so a dependency has to be built on an earlier line than anything that
         * uses it, and moving a line below its consumer would pass a null provider.
         */
        private void initialize(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, RetrofitRestApiModule retrofitRestApiModule,
                IdDetectorModule idDetectorModule, GeolocationModule geolocationModule, EncryptionModule encryptionModule, BaseComponent baseComponent) {
            // These three adapters, plus the two Retrofit ones, are not wrapped. Every get() on
            // them calls through to BaseComponent again.
            applicationProvider = new GetApplicationProvider(baseComponent);
            sharedPreferencesProvider = new GetSharedPreferencesProvider(baseComponent);
            // The database adapter is stored in databaseProvider and also kept in a local
            // variable, so the same object goes into the local data source factory.
            GetDatabaseProvider database = (GetDatabaseProvider) (databaseProvider = new GetDatabaseProvider(baseComponent));
            localDataSourceProvider = CachedProviders.of(LocalDataSource_Factory.create(applicationProvider, sharedPreferencesProvider, database));
            // retrofitApiProvider is created inside this argument and then reused on the next
            // statement. The secure smile service and the secure video service are therefore built
            // from the same Retrofit adapter.
            smileServiceProvider = CachedProviders.of(RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory.create(retrofitRestApiModule,
                    retrofitApiProvider = new GetRetrofitApiProvider(baseComponent)));
            videoConferenceServiceProvider = CachedProviders.of(RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory.create(retrofitRestApiModule,
                    retrofitApiProvider));
            // The unsecure Retrofit adapter is created inline in the same way and shared by the
            // two unsecure services.
            unsecureServiceProvider = CachedProviders.of(RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory.create(retrofitRestApiModule,
                    retrofitApiUnsecureProvider = new GetRetrofitApiUnsecureProvider(baseComponent)));
            // The wrapped provider is stored in the field and also passed on as a Lazy2 to the
            // remote data source factory.
            Lazy2 unsecureVideoService = (Lazy2) (unsecureVideoServiceProvider = CachedProviders.of(RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory.create(retrofitRestApiModule,
                    retrofitApiUnsecureProvider)));
            // The remote data source receives four services in this order: secure
            // smile-to-onboard, secure video conference, unsecure smile-to-onboard and unsecure
            // video conference.
            Lazy2 remoteDataSource = (Lazy2) (remoteDataSourceProvider = CachedProviders.of(IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory.create(incodeWelcomeRepositoryModule,
                    smileServiceProvider, videoConferenceServiceProvider, unsecureServiceProvider, unsecureVideoService)));
            // The repository depends on both data sources. getIncodeRepository and the video
            // streaming manager below read this same provider.
            repositoryProvider = CachedProviders.of(IncodeWelcomeRepository_Factory.create(localDataSourceProvider, remoteDataSource));
            // idCaptureKitProvider is assigned inside this expression. The kit observable and
            // getIdCaptureKitAndroid therefore draw on one provider built from the application and
            // shared preferences.
            kitObservableProvider = CachedProviders.of(IdDetectorModule_ProvidesIdCaptureKitObservableFactory.create(idDetectorModule,
                    idCaptureKitProvider = CachedProviders.of(IdDetectorModule_ProvidesIdCaptureKitFactory.create(idDetectorModule,
                    applicationProvider, sharedPreferencesProvider))));
            // The location fetcher provider is both stored for getILocationFetcher and passed to
            // the geolocation manager factory. Both therefore see the same provider object.
            Lazy2 locationFetcher = (Lazy2) (locationFetcherProvider = CachedProviders.of(GeolocationModule_ProvidesILocationFetcherFactory.create(geolocationModule,
                    applicationProvider)));
            geolocationManagerProvider = CachedProviders.of(GeolocationModule_ProvidesGeolocationManagerFactory.create(geolocationModule,
                    applicationProvider, locationFetcher));
            // The encrypt helper comes only from the encryption module. The field encryptor then
            // combines it with the application provider.
            Lazy2 encryptHelper = (Lazy2) (encryptHelperProvider = CachedProviders.of(EncryptionModule_ProvidesEncryptHelperFactory.create(encryptionModule)));
            fieldEncryptorProvider = CachedProviders.of(EncryptionModule_ProvidesFieldEncryptorFactory.create(encryptionModule,
                    applicationProvider, encryptHelper));
            // This line must stay after the repository provider is set on the repository-provider
            // line above, because the streaming manager is built from the application and that
            // repository provider.
            videoStreamingManagerProvider = CachedProviders.of(VideoStreamingManager_Factory.create(applicationProvider, repositoryProvider));
            stateCounter = (flowCounter + 49) % 128;
        }

        /**
         * Reached only through dispatch when first + second is not 1. It reads the repository from
         * the provider set up in initialize.
         */
        private static Object fetchIncodeRepository(Object[] args) {
            IncodeWelcomeRepositoryComponentImpl impl = (IncodeWelcomeRepositoryComponentImpl) args[0];
            int step = stateCounter + 43;
            flowCounter = step % 128;
            int stepParity = step % 2;
            IncodeWelcomeRepository repository = (IncodeWelcomeRepository) impl.repositoryProvider.get();
            if (stepParity == 0) {
                int trap = 24 / 0;
            }
            int nextStep = stateCounter + 99;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return repository;
        }

        /**
         * The counter updates around the call do not affect the returned detector. The result is
         * whatever BaseComponent supplies, and it is rejected if null.
         */
        @Override
        public final BarcodeDetector getBarcodeDetector() {
            flowCounter = (stateCounter + 75) % 128;
            BarcodeDetector barcodeDetector = baseComponent.getBarcodeDetector();
            Preconditions.checkNotNullFromComponent(barcodeDetector);
            stateCounter = (flowCounter + 47) % 128;
            return barcodeDetector;
        }

        @Override
        public final DownloadProgressBus getDownloadProgressBus() {
            // The two constants sum to -1012623662 + 1012623663 = 1, so dispatch routes this call
            // to fetchDownloadProgressBus whatever the identity hash is.
            return (DownloadProgressBus) dispatch(new Object[]{this}, -1012623662, 1012623663, System.identityHashCode(this));
        }

        @Override
        public final IncodeSelfieFaceDetector getFaceDetector() {
            int step = stateCounter + 85;
            flowCounter = step % 128;
            int stepParity = step % 2;
            IncodeSelfieFaceDetector selfieFaceDetector = baseComponent.getSelfieFaceDetector();
            Preconditions.checkNotNullFromComponent(selfieFaceDetector);
            if (stepParity == 0) {
                throw null;
            }
            int nextStep = flowCounter + 119;
            stateCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 16 / 0;
            }
            return selfieFaceDetector;
        }

        @Override
        public final FieldEncryptor getFieldEncryptor() {
            flowCounter = (stateCounter + 29) % 128;
            FieldEncryptor fieldEncryptor = (FieldEncryptor) fieldEncryptorProvider.get();
            flowCounter = (stateCounter + 71) % 128;
            return fieldEncryptor;
        }

        @Override
        public final GeolocationManager getGeolocationManager() {
            int step = flowCounter + 19;
            stateCounter = step % 128;
            int stepParity = step % 2;
            GeolocationManager geolocationManager = (GeolocationManager) geolocationManagerProvider.get();
            if (stepParity != 0) {
                int trap = 91 / 0;
            }
            int nextStep = stateCounter + 93;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 93 / 0;
            }
            return geolocationManager;
        }

        @Override
        public final LocationFetcher getILocationFetcher() {
            flowCounter = (stateCounter + 13) % 128;
            LocationFetcher locationFetcher = (LocationFetcher) locationFetcherProvider.get();
            int step = flowCounter + 3;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return locationFetcher;
        }

        @Override
        public final IdCaptureKitAndroid getIdCaptureKitAndroid() {
            int step = stateCounter + 25;
            flowCounter = step % 128;
            int stepParity = step % 2;
            IdCaptureKitAndroid idCaptureKitAndroid = (IdCaptureKitAndroid) idCaptureKitProvider.get();
            if (stepParity == 0) {
                throw null;
            }
            return idCaptureKitAndroid;
        }

        @Override
        public final Observable<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable() {
            int step = stateCounter + 121;
            flowCounter = step % 128;
            int stepParity = step % 2;
            Observable observable2 = (Observable) kitObservableProvider.get();
            if (stepParity == 0) {
                int trap = 48 / 0;
            }
            stateCounter = (flowCounter + 109) % 128;
            return observable2;
        }

        @Override
        public final IncodeWelcomeRepository getIncodeRepository() {
            // Here the constants sum to -1597113415 + 1597113415 = 0, which is not 1, so dispatch
            // calls fetchIncodeRepository.
            return (IncodeWelcomeRepository) dispatch(new Object[]{this}, -1597113415, 1597113415, System.identityHashCode(this));
        }

        @Override
        public final RecogManager getRecogManager() {
            int step = stateCounter + 115;
            flowCounter = step % 128;
            int stepParity = step % 2;
            RecogManager recogManager = baseComponent.getRecogManager();
            Preconditions.checkNotNullFromComponent(recogManager);
            if (stepParity == 0) {
                throw null;
            }
            return recogManager;
        }

        @Override
        public final Retrofit getRetrofitApi() {
            int step = stateCounter + 27;
            flowCounter = step % 128;
            int stepParity = step % 2;
            Retrofit retrofit = baseComponent.getRetrofitApi();
            Preconditions.checkNotNullFromComponent(retrofit);
            if (stepParity == 0) {
                throw null;
            }
            int nextStep = stateCounter + 123;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return retrofit;
        }

        @Override
        public final Retrofit getRetrofitApiUnsecure() {
            int step = flowCounter + 27;
            stateCounter = step % 128;
            int stepParity = step % 2;
            Retrofit retrofit = baseComponent.getRetrofitApiUnsecure();
            Preconditions.checkNotNullFromComponent(retrofit);
            if (stepParity != 0) {
                int trap = 70 / 0;
            }
            int nextStep = stateCounter + 103;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return retrofit;
        }

        @Override
        public final VideoStreamingManager videoStreamingManager() {
            int step = flowCounter + 63;
            stateCounter = step % 128;
            int stepParity = step % 2;
            VideoStreamingManager videoStreamingManager = (VideoStreamingManager) videoStreamingManagerProvider.get();
            if (stepParity != 0) {
                throw null;
            }
            flowCounter = (stateCounter + 7) % 128;
            return videoStreamingManager;
        }

        /**
         * Adapts BaseComponent.getRetrofitApiUnsecure to the DependencyProvider interface. It
         * holds no instance of its own and asks the component again on each get().
         */
        public static final class GetRetrofitApiUnsecureProvider implements DependencyProvider {
            private static int stateCounter;
            private static int flowCounter = 1;
            private final BaseComponent component;

            public GetRetrofitApiUnsecureProvider(BaseComponent baseComponent) {
                this.component = baseComponent;
            }

            private Retrofit fetchRetrofitApiUnsecure() {
                int step = flowCounter + 67;
                stateCounter = step % 128;
                int stepParity = step % 2;
                Retrofit retrofit = component.getRetrofitApiUnsecure();
                Preconditions.checkNotNullFromComponent(retrofit);
                if (stepParity != 0) {
                    int trap = 65 / 0;
                }
                int nextStep = stateCounter + 43;
                flowCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    throw null;
                }
                return retrofit;
            }

            @Override
            public final Object get() {
                int step = stateCounter + 31;
                flowCounter = step % 128;
                int stepParity = step % 2;
                Retrofit retrofit = fetchRetrofitApiUnsecure();
                if (stepParity == 0) {
                    int trap = 85 / 0;
                }
                stateCounter = (flowCounter + 21) % 128;
                return retrofit;
            }
        }

        /**
         * Adapter for the secure Retrofit instance. It feeds both secure service factories through
         * initialize.
         */
        public static final class GetRetrofitApiProvider implements DependencyProvider {
            private static int flowCounter = 1;
            private static int stateCounter;
            private final BaseComponent component;

            public GetRetrofitApiProvider(BaseComponent baseComponent) {
                this.component = baseComponent;
            }

            private Retrofit fetchRetrofitApi() {
                int step = flowCounter + 89;
                stateCounter = step % 128;
                int stepParity = step % 2;
                Retrofit retrofit = component.getRetrofitApi();
                Preconditions.checkNotNullFromComponent(retrofit);
                if (stepParity != 0) {
                    int trap = 44 / 0;
                }
                int nextStep = stateCounter + 29;
                flowCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int trap = 38 / 0;
                }
                return retrofit;
            }

            @Override
            public final Object get() {
                int step = flowCounter + 109;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    fetchRetrofitApi();
                    throw null;
                }
                return fetchRetrofitApi();
            }
        }

        /**
         * Adapter exposing BaseComponent.getDatabase. It is used only as an input to the local
         * data source factory.
         */
        public static final class GetDatabaseProvider implements DependencyProvider {
            private static int stateCounter;
            private static int flowCounter = 1;
            private final BaseComponent component;

            public GetDatabaseProvider(BaseComponent baseComponent) {
                this.component = baseComponent;
            }

            private WelcomeDatabase fetchDatabase() {
                int step = flowCounter + 15;
                stateCounter = step % 128;
                int stepParity = step % 2;
                WelcomeDatabase database = component.getDatabase();
                Preconditions.checkNotNullFromComponent(database);
                if (stepParity != 0) {
                    throw null;
                }
                return database;
            }

            @Override
            public final Object get() {
                flowCounter = (stateCounter + 123) % 128;
                WelcomeDatabase database = fetchDatabase();
                int step = stateCounter + 25;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return database;
            }
        }

        /**
         * Adapter exposing BaseComponent.getSharedPreferences. It feeds both the local data source
         * and the ID capture kit factory.
         */
        public static final class GetSharedPreferencesProvider implements DependencyProvider {
            private static int flowCounter = 1;
            private static int stateCounter;
            private final BaseComponent component;

            public GetSharedPreferencesProvider(BaseComponent baseComponent) {
                this.component = baseComponent;
            }

            private SharedPreferences fetchPreferences() {
                // fetchPreferences has no branch, so it always returns the checked preferences.
                // Only the callers' parity checks can divert control.
                flowCounter = (stateCounter + 11) % 128;
                SharedPreferences sharedPreferences = component.getSharedPreferences();
                Preconditions.checkNotNullFromComponent(sharedPreferences);
                flowCounter = (stateCounter + 15) % 128;
                return sharedPreferences;
            }

            @Override
            public final Object get() {
                int step = stateCounter + 75;
                flowCounter = step % 128;
                int stepParity = step % 2;
                SharedPreferences preferences = fetchPreferences();
                if (stepParity == 0) {
                    int trap = 7 / 0;
                }
                flowCounter = (stateCounter + 53) % 128;
                return preferences;
            }
        }

        /**
         * Adapter exposing BaseComponent.getApplication. It is the most widely shared input in
         * initialize, feeding the local data source, ID capture kit, location fetcher, geolocation
         * manager, field encryptor and video streaming manager.
         */
        public static final class GetApplicationProvider implements DependencyProvider {
            private static int stateCounter;
            private static int flowCounter = 1;
            private final BaseComponent component;

            public GetApplicationProvider(BaseComponent baseComponent) {
                this.component = baseComponent;
            }

            private Application fetchApplication() {
                stateCounter = (flowCounter + 31) % 128;
                Application application = component.getApplication();
                Preconditions.checkNotNullFromComponent(application);
                int step = stateCounter + 63;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return application;
            }

            @Override
            public final Object get() {
                int step = stateCounter + 95;
                // As in the secure Retrofit adapter, fetchApplication runs exactly once on either
                // branch.
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    fetchApplication();
                    throw null;
                }
                return fetchApplication();
            }
        }
    }

    /**
     * Collects the inputs for build(). Only the base component and the repository module can be
     * set here, so the other four modules are always left for build() to create.
     */
    public static final class Builder {
        private static int stateCounter;
        private static int flowCounter = 1;
        private IdDetectorModule idDetectorModule;
        private RetrofitRestApiModule retrofitRestApiModule;
        private EncryptionModule encryptionModule;
        private IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule;
        private GeolocationModule geolocationModule;
        private BaseComponent baseComponent;

        /**
         * A null argument throws NullPointerException before the field is touched, so an earlier
         * non-null value survives a failed call.
         */
        public final Builder baseComponent(BaseComponent baseComponent) {
            flowCounter = (stateCounter + 121) % 128;
            Objects.requireNonNull(baseComponent);
            this.baseComponent = baseComponent;
            int step = flowCounter + 5;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 4 / 0;
            }
            return this;
        }

        /**
         * Both branches perform the same null check and assignment. The counter parity only
         * decides what happens after the module is stored.
         */
        public final Builder incodeWelcomeRepositoryModule(IncodeWelcomeRepositoryModule module) {
            int step = stateCounter + 17;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                Objects.requireNonNull(module);
                this.incodeWelcomeRepositoryModule = module;
                int trap = 90 / 0;
            } else {
                Objects.requireNonNull(module);
                this.incodeWelcomeRepositoryModule = module;
            }
            return this;
        }

        /**
         * Repeated calls on one builder reuse the modules stored by the first call, but each call
         * constructs a new component with its own providers.
         */
        public final IncodeWelcomeRepositoryComponent build() {
            // Dagger throws IllegalStateException naming IncodeWelcomeRepositoryModule if the
            // module was never set. It has no default, unlike the four modules below.
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryModule, IncodeWelcomeRepositoryModule.class);
            // A default module is created only when the field is still null. Once created, it is
            // kept in the builder for any later build().
            if (retrofitRestApiModule == null) {
                retrofitRestApiModule = new RetrofitRestApiModule();
                flowCounter = (stateCounter + 27) % 128;
            }
            if (idDetectorModule == null) {
                idDetectorModule = new IdDetectorModule();
            }
            if (geolocationModule == null) {
                geolocationModule = new GeolocationModule();
            }
            if (encryptionModule == null) {
                encryptionModule = new EncryptionModule();
                flowCounter = (stateCounter + 109) % 128;
            }
            // Checked after the defaults are filled in. A missing BaseComponent therefore still
            // fails here, even though the default modules have already been stored.
            Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
            // The argument order must match the constructor: repository, REST, ID detector,
            // geolocation, encryption, then base component.
            return new IncodeWelcomeRepositoryComponentImpl(incodeWelcomeRepositoryModule, retrofitRestApiModule,
                    idDetectorModule, geolocationModule, encryptionModule, baseComponent);
        }
    }
}
