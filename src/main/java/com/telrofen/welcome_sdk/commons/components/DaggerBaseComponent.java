/*
 * Builds and holds the SDK's shared object graph: application, shared preferences, two databases,
 * the recognition manager and its observable, a barcode detector, and two HTTP stacks. The Builder
 * collects module instances, and its build step requires the application and network modules and
 * creates defaults for the rest. BaseComponentImpl turns those modules into DoubleCheck-wrapped
 * providers in one wiring pass run from its constructor, and each getter reads from them, so an
 * object is created on first request and then reused for the component's lifetime. Face detectors
 * are the exception: they are built on every call from the cached RecogManager.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesDelayedOnboardingDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import inject.DoubleCheck;
import inject.Lazy2;

import java.util.Objects;

import progress.DownloadProgressBus;

import provider.DependencyProvider;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Retrofit;

/**
 * Entry point only; the private constructor means callers reach the graph through builder() and
 * then Builder.build().
 */
public final class DaggerBaseComponent {
  private DaggerBaseComponent() {}

  /**
   * Returns a fresh Builder on each call, so separate builds produce separate components with
   * separate cached singletons.
   */
  public static Builder builder() {
    Builder builder = new Builder();
    branchSeed = (branchState + 17) % 128;
    return builder;
  }

  private static int branchSeed = 1;

  private static int branchState;

  /**
   * Mutable and not shared: set the required modules, then call build once to get a wired
   * component.
   */
  public static final class Builder {
    private static int branchState;

    private static int branchSeed = 1;

    /**
     * When left null, build supplies a default LocalModule; the same default rule applies to the
     * face detector and face recognition modules.
     */
    private LocalModule localModule;

    private NetworkModule networkModule;

    private FaceDetectorModule faceDetectorModule;

    private ApplicationModule applicationModule;

    private FaceRecogModule faceRecogModule;

    /**
     * Requires a non-null module; passing null throws NullPointerException at once rather than
     * later at build time.
     */
    public final Builder networkModule(NetworkModule networkModule) {
      branchSeed = (branchState + 5) % 128;
      this.networkModule = Objects.requireNonNull(networkModule);
      branchSeed = (branchState + 43) % 128;
      return this;
    }

    /**
     * Stores the module that supplies the Application every Android-bound factory depends on,
     * after rejecting null with NullPointerException.
     */
    public final Builder applicationModule(ApplicationModule applicationModule) {
      int i = branchSeed + 91;
      branchState = i % 128;
      if (i % 2 != 0) {
        this.applicationModule = Objects.requireNonNull(applicationModule);
        throw null;
      }
      this.applicationModule = Objects.requireNonNull(applicationModule);
      return this;
    }

    /**
     * Validates the required modules, fills in default modules, and hands all five modules to the
     * component, whose constructor performs the whole provider wiring.
     */
    public final BaseComponent build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException naming the missing module
      // class, so forgetting applicationModule or networkModule fails here and not on a later
      // getter.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // Defaults are created only when unset, so a module supplied earlier through the builder is
      // kept as given.
      if (localModule == null) {
        this.localModule = new LocalModule();
        branchState = (branchSeed + 23) % 128;
      }
      if (faceDetectorModule == null) {
        this.faceDetectorModule = new FaceDetectorModule();
      }
      if (faceRecogModule == null) {
        this.faceRecogModule = new FaceRecogModule();
      }
      // Argument order must match the constructor: application, network, local, face detector,
      // face recognition.
      BaseComponentImpl baseComponentImpl = new BaseComponentImpl(applicationModule, networkModule, localModule,
          faceDetectorModule, faceRecogModule);
      int i = branchSeed + 75;
      branchState = i % 128;
      if (i % 2 != 0) {
        int i2 = 42 / 0;
      }
      return baseComponentImpl;
    }
  }

  /**
   * Each provider field is assigned once during construction; getters cast the provider's result
   * to the declared return type.
   */
  public static final class BaseComponentImpl implements BaseComponent {
    private static int branchState;

    private static int branchSeed = 1;

    /**
     * DoubleCheck-wrapped, so the unsecured Retrofit instance is built on the first
     * getRetrofitApiUnsecure call and reused after.
     */
    private DependencyProvider retrofitApiUnsecuredProvider;

    private DependencyProvider authenticationInterceptorProvider;

    private DependencyProvider loggingInterceptorProvider;

    private DependencyProvider sharedPreferencesProvider;

    private DependencyProvider welcomeDatabaseProvider;

    private DependencyProvider e2eeInterceptorProvider;

    private DependencyProvider applicationProvider;

    private DependencyProvider recogManagerProvider;

    private DependencyProvider sslConfigProvider;

    private DependencyProvider observableRecogManagerProvider;

    private DependencyProvider delayedOnboardingDatabaseProvider;

    private DependencyProvider okHttpClientProvider;

    private DependencyProvider downloadProgressBusProvider;

    private DependencyProvider sslPinningErrorInterceptorProvider;

    private DependencyProvider connectivityInterceptorProvider;

    private DependencyProvider retrofitApiProvider;

    private DependencyProvider okHttpClientUnsecuredProvider;

    private DependencyProvider barcodeDetectorProvider;

    private DependencyProvider downloadProgressInterceptorProvider;

    /**
     * Self-reference set in the constructor; it always points to this same instance.
     */
    private final BaseComponentImpl baseComponentImpl;

    /**
     * Kept as a field, unlike the other modules, because the face detector getters call the module
     * factory directly on each request instead of going through a cached provider.
     */
    private final FaceDetectorModule faceDetectorModule;

    /**
     * Only the face detector module is stored directly; the other four modules are consumed by the
     * provider wiring and kept only inside the factories built from them.
     */
    public BaseComponentImpl(ApplicationModule applicationModule, NetworkModule networkModule, LocalModule localModule,
        FaceDetectorModule faceDetectorModule, FaceRecogModule faceRecogModule) {
      Object[] args = new Object[5];
      this.baseComponentImpl = this;
      this.faceDetectorModule = faceDetectorModule;
      // The array slots are positional: initializeProviders reads index 0 as the component and 1
      // to 4 as application, network, local and face recognition modules, so this order must not
      // change.
      args[0] = this;
      args[1] = applicationModule;
      args[2] = networkModule;
      args[3] = localModule;
      args[4] = faceRecogModule;
      // Passes the identity hash of this instance as the third dispatch input, together with this
      // constructor's fixed selector and mask.
      dispatch(args, -969678039, 969678039, System.identityHashCode(this));
    }

    // Opaque selector: routes either to the provider setup or to the observable lookup.
    public static Object dispatch(Object[] args, int selector, int mask, int identity) {
      // The branch depends only on whether the combined arithmetic of selector, mask and identity
      // equals 1; the result is returned as Object, so each caller casts it, and the constructor
      // discards it.
      int notMask = ~mask;
      int notIdentity = ~identity;
      return (~(selector | mask | identity) | ~(notMask | notIdentity | selector)) * 318
          + ((~(notMask | identity) | ~(notIdentity | selector | mask)) * 318 + ((~(~selector | identity) | notMask) * -318 + (mask * -317 + selector * 319))) != 1
          ? initializeProviders(args) : provideObservableRecogManager(args);
    }

    /**
     * Rerunning this would assign fresh DoubleCheck providers to every field, dropping any
     * singletons already cached by the earlier wiring.
     */
    private void initialize(ApplicationModule applicationModule, NetworkModule networkModule, LocalModule localModule,
        FaceRecogModule faceRecogModule) {
      dispatch(new Object[]{this, applicationModule, networkModule, localModule, faceRecogModule}, -969678039, 969678039,
          System.identityHashCode(this));
    }

    /**
     * Wires every provider from the modules in args; order matters because each factory captures
     * the provider fields as they stand when it is created, so a provider must be assigned before
     * any factory that reads it.
     */
    private static Object initializeProviders(Object[] args) {
      BaseComponentImpl component = (BaseComponentImpl) args[0];
      ApplicationModule applicationModule = (ApplicationModule) args[1];
      NetworkModule networkModule = (NetworkModule) args[2];
      LocalModule localModule = (LocalModule) args[3];
      FaceRecogModule faceRecogModule = (FaceRecogModule) args[4];
      branchState = (branchSeed + 103) % 128;
      // The application provider is assigned inside this call's argument list, so it exists before
      // the databases, barcode detector, recognition manager and connectivity interceptor read it
      // below.
      component.sharedPreferencesProvider = DoubleCheck.provider(LocalModule_ProvidesUserSharedPreferencesFactory.create(localModule,
          component.applicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModule))));
      component.welcomeDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesWelcomeDatabaseFactory.create(localModule,
          component.applicationProvider));
      component.delayedOnboardingDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesDelayedOnboardingDatabaseFactory.create(localModule,
          component.applicationProvider));
      // The RecogManager provider is created in the argument of the observable's factory, so the
      // observable and getRecogManager share one cached RecogManager, which in turn depends on the
      // shared preferences provider.
      component.observableRecogManagerProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerObservableFactory.create(faceRecogModule,
          component.recogManagerProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerFactory.create(faceRecogModule,
          component.applicationProvider, component.sharedPreferencesProvider))));
      component.barcodeDetectorProvider = DoubleCheck.provider(LocalModule_CreateBarcodeDetectorFactory.create(localModule,
          component.applicationProvider));
      // The download progress bus provider is assigned inline here, so getDownloadProgressBus
      // returns the same bus this interceptor publishes to.
      component.downloadProgressInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(networkModule,
          component.downloadProgressBusProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressBusFactory.create(networkModule))));
      component.e2eeInterceptorProvider = DoubleCheck.provider(E2EEInterceptor_Factory.create());
      component.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModule));
      component.authenticationInterceptorProvider = DoubleCheck.provider(AuthenticationInterceptor_Factory.create());
      component.connectivityInterceptorProvider = DoubleCheck.provider(ConnectivityInterceptor_Factory.create(component.applicationProvider));
      component.sslConfigProvider = DoubleCheck.provider(NetworkModule_ProvidesSSLConfigFactory.create(networkModule));
      // The same provider object is stored in the field and, through the Lazy2 cast, passed to the
      // secured client, so both clients share one SSL pinning error interceptor.
      Lazy2 sslPinningErrorInterceptor = (Lazy2) (component.sslPinningErrorInterceptorProvider = DoubleCheck.provider(SSLPinningErrorInterceptor_Factory.create()));
      // The secured OkHttp client provider is assigned inside the Retrofit factory call; both
      // providers cache, so every getRetrofitApi call shares one client and one Retrofit.
      component.retrofitApiProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiFactory.create(networkModule,
          component.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule,
          component.downloadProgressInterceptorProvider, component.e2eeInterceptorProvider, component.loggingInterceptorProvider,
          component.authenticationInterceptorProvider, component.connectivityInterceptorProvider, component.sslConfigProvider,
          sslPinningErrorInterceptor))));
      // This unsecured stack is built from the same interceptor and SSL config providers as the
      // secured one, so both clients receive identical interceptor instances.
      component.retrofitApiUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(networkModule,
          component.okHttpClientUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(networkModule,
          component.downloadProgressInterceptorProvider, component.e2eeInterceptorProvider, component.loggingInterceptorProvider,
          component.authenticationInterceptorProvider, component.connectivityInterceptorProvider, component.sslConfigProvider,
          component.sslPinningErrorInterceptorProvider))));
      int i = branchSeed + 111;
      branchState = i % 128;
      if (i % 2 != 0) {
        int i2 = 44 / 0;
      }
      return null;
    }

    /**
     * Reads the observable from its cached provider; on first use that also creates the
     * RecogManager it wraps.
     */
    private static Object provideObservableRecogManager(Object[] args) {
      BaseComponentImpl component = (BaseComponentImpl) args[0];
      branchSeed = (branchState + 25) % 128;
      Observable observable = (Observable) component.observableRecogManagerProvider.get();
      int i = branchState + 3;
      branchSeed = i % 128;
      if (i % 2 == 0) {
        throw null;
      }
      return observable;
    }

    @Override
    public final Application getApplication() {
      branchState = (branchSeed + 99) % 128;
      // Application comes from the application module provider; after the first call the same
      // instance is returned.
      Application application = (Application) applicationProvider.get();
      branchSeed = (branchState + 117) % 128;
      return application;
    }

    @Override
    public final DownloadProgressBus getDownloadProgressBus() {
      branchState = (branchSeed + 13) % 128;
      // Returns the cached bus shared with the download progress interceptor, so subscribers see
      // progress from requests made through either Retrofit instance.
      DownloadProgressBus downloadProgressBus = (DownloadProgressBus) downloadProgressBusProvider.get();
      int i = branchState + 91;
      branchSeed = i % 128;
      if (i % 2 == 0) {
        int i2 = 8 / 0;
      }
      return downloadProgressBus;
    }

    @Override
    public final Retrofit getRetrofitApi() {
      int i = branchState + 17;
      branchSeed = i % 128;
      int i2 = i % 2;
      // Retrieved from the cached provider; the first call builds the secured OkHttp client and
      // all its interceptors.
      Retrofit retrofit = (Retrofit) retrofitApiProvider.get();
      if (i2 == 0) {
        throw null;
      }
      branchState = (branchSeed + 101) % 128;
      return retrofit;
    }

    @Override
    public final Retrofit getRetrofitApiUnsecure() {
      int i = branchState + 63;
      branchSeed = i % 128;
      int i2 = i % 2;
      // The first call builds the unsecured OkHttp client; interceptors already created for the
      // secured client are reused rather than rebuilt.
      Retrofit retrofit = (Retrofit) retrofitApiUnsecuredProvider.get();
      if (i2 == 0) {
        throw null;
      }
      int i3 = branchSeed + 123;
      branchState = i3 % 128;
      if (i3 % 2 != 0) {
        int i4 = 33 / 0;
      }
      return retrofit;
    }

    @Override
    public final Observable<RecogManager> getObservableRecogManager() {
      // Passes only the component in the array, because the observable lookup reads nothing beyond
      // args[0].
      return (Observable) dispatch(new Object[]{this}, -751017320, 751017321, System.identityHashCode(this));
    }

    @Override
    public final RecogManager getRecogManager() {
      branchSeed = (branchState + 87) % 128;
      // Returns the same cached instance that the observable wraps and that the face detector
      // getters receive.
      RecogManager recogManager = (RecogManager) recogManagerProvider.get();
      branchSeed = (branchState + 41) % 128;
      return recogManager;
    }

    @Override
    public final SharedPreferences getSharedPreferences() {
      int i = branchSeed + 35;
      branchState = i % 128;
      int i2 = i % 2;
      // Preferences come from the local module using the cached Application; the same instance
      // also feeds the RecogManager factory.
      SharedPreferences sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
      if (i2 != 0) {
        int i3 = 87 / 0;
      }
      branchSeed = (branchState + 97) % 128;
      return sharedPreferences;
    }

    @Override
    public final WelcomeDatabase getDatabase() {
      int i = branchState + 43;
      branchSeed = i % 128;
      int i2 = i % 2;
      // The first call asks the local module to create the database from the cached Application;
      // later calls return that instance.
      WelcomeDatabase welcomeDatabase = (WelcomeDatabase) welcomeDatabaseProvider.get();
      if (i2 == 0) {
        throw null;
      }
      int i3 = branchSeed + 57;
      branchState = i3 % 128;
      if (i3 % 2 != 0) {
        throw null;
      }
      return welcomeDatabase;
    }

    @Override
    public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
      branchState = (branchSeed + 81) % 128;
      // Separate provider from getDatabase, so the two databases are created and cached
      // independently.
      DelayedOnboardingDatabase delayedOnboardingDatabase = (DelayedOnboardingDatabase) delayedOnboardingDatabaseProvider.get();
      int i = branchState + 23;
      branchSeed = i % 128;
      if (i % 2 == 0) {
        throw null;
      }
      return delayedOnboardingDatabase;
    }

    @Override
    public final BarcodeDetector getBarcodeDetector() {
      branchState = (branchSeed + 97) % 128;
      // Created through the local module with the cached Application and reused on later calls.
      BarcodeDetector barcodeDetector = (BarcodeDetector) barcodeDetectorProvider.get();
      int i = branchSeed + 81;
      branchState = i % 128;
      if (i % 2 != 0) {
        throw null;
      }
      return barcodeDetector;
    }

    @Override
    public final IncodeIdFaceDetector getIdFaceDetector() {
      branchState = (branchSeed + 125) % 128;
      // Not wrapped in a provider here, so the component does not cache this detector; each call
      // returns whatever the module factory produces, always from the cached RecogManager.
      IncodeIdFaceDetector incodeIdFaceDetector = FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(faceDetectorModule,
          (RecogManager) recogManagerProvider.get());
      int i = branchState + 5;
      branchSeed = i % 128;
      if (i % 2 == 0) {
        int i2 = 20 / 0;
      }
      return incodeIdFaceDetector;
    }

    @Override
    public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
      // Like the ID detector, the component calls the module factory on each request with the
      // cached RecogManager and keeps no copy of the result.
      int i = branchState + 115;
      branchSeed = i % 128;
      if (i % 2 == 0) {
        FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(faceDetectorModule,
            (RecogManager) recogManagerProvider.get());
        throw null;
      }
      return FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(faceDetectorModule,
          (RecogManager) recogManagerProvider.get());
    }
  }
}
