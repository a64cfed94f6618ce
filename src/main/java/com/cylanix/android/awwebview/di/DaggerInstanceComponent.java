/*
 * Wires the object graph for one web view and fills an AWWebView's injected members from it.
 * Builder collects an InstanceModule and a LibraryComponent, with BridgeModule defaulted. The
 * private constructor runs initialize once to build every provider field, and inject then reads
 * ten of those providers into the web view. Most providers are module factories wrapped by
 * DoubleCheck.provider; four adapters forward to the LibraryComponent, and a SetFactory collects
 * the URL scheme modules. Factories receive providers rather than instances, so objects are
 * produced when get() is called, as inject does.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.AWWebView;
import com.cylanix.android.awwebview.AWWebViewChromeClient;
import com.cylanix.android.awwebview.AWWebViewClient;
import com.cylanix.android.awwebview.AWWebView_MembersInjector;
import com.cylanix.android.awwebview.IAWWebViewUseCase;
import com.cylanix.android.awwebview.IConfigProvider;
import com.cylanix.android.awwebview.IIWAUseCase;
import com.cylanix.android.awwebview.bridges.AWFromJavascriptBridge;
import com.cylanix.android.awwebview.bridges.BiometricFromJavascriptBridge;
import com.cylanix.android.awwebview.bridges.ProveJavascriptBridge;
import com.cylanix.android.awwebview.download.IFileDownloadUseCase;
import com.cylanix.android.awwebview.filePicker.IFilePickerUseCase;
import com.cylanix.android.awwebview.securestorage.IAWSecureStorage;
import com.cylanix.android.awwebview.tools.IDeviceWrapper;
import com.cylanix.android.awwebview.tools.ILogWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import dagger.internal.Preconditions;

import cipher.CipherSource;

import inject.DoubleCheck;
import injection.SetFactory;

import provider.DependencyProvider;

import wrappers.ProviderWrapper;

public final class DaggerInstanceComponent implements InstanceComponent {
  /**
   * Every provider field is assigned only in initialize and never reassigned; each holds a
   * provider, not the object itself.
   */
  private DependencyProvider provideDeviceWrapperProvider;

  private DependencyProvider provideSecureStorageProvider;

  private DependencyProvider provideLogWrapperProvider;

  private DependencyProvider provideEncryptionManagerProvider;

  private DependencyProvider provideProveJavascriptBridgeProvider;

  private DependencyProvider provideProveManagerProvider;

  private DependencyProvider provideProvePrefillUseCaseProvider;

  private DependencyProvider providesAWBiometricManagerProvider;

  private DependencyProvider providesAWJSBridgeProvider;

  private DependencyProvider providesAWWebViewUseCaseProvider;

  private DependencyProvider providesBiometricFromJSBridgeProvider;

  private DependencyProvider providesBiometricManagerProvider;

  private DependencyProvider providesBiometricToJavascriptBridgeProvider;

  private DependencyProvider providesBiometricUseCaseProvider;

  private DependencyProvider providesConfigProvider;

  private DependencyProvider providesContextProvider;

  private DependencyProvider providesExternalUrlPresenterProvider;

  private DependencyProvider providesFileDownloadUseCaseProvider;

  private DependencyProvider providesFilePickerUseCaseProvider;

  private DependencyProvider providesIWAUseCaseProvider;

  private DependencyProvider providesLightboxActivityPresenterProvider;

  private DependencyProvider providesLoginFlowCompleteLockProvider;

  private DependencyProvider providesLoginFlowUseCaseProvider;

  private DependencyProvider providesIxsafenUseCaseProvider;

  private DependencyProvider providesPaymentsUrlSchemeModuleProvider;

  private DependencyProvider providesTmxUseCaseProvider;

  private DependencyProvider providesTrustlyUseCaseProvider;

  private DependencyProvider providesUrlSchemeHandlerProvider;

  private DependencyProvider providesWebViewChromeClientProvider;

  private DependencyProvider providesWebViewClientProvider;

  private DependencyProvider providesWebViewProvider;

  private DependencyProvider providesWeakContextProvider;

  private DependencyProvider providesRandomNumberFactoryProvider;

  private DependencyProvider providesUserAgentFactoryProvider;

  private DependencyProvider providesMultiWebViewPolicyProvider;

  private DependencyProvider setOfIUrlSchemeModuleProvider;

  /**
   * Only Builder.build calls this constructor, so instanceModule and libraryComponent have been
   * checked and bridgeModule defaulted before initialize runs.
   */
  private DaggerInstanceComponent(InstanceModule instanceModuleParam,
      BridgeModule bridgeModuleParam, LibraryComponent libraryComponentParam) {

    initialize(instanceModuleParam, bridgeModuleParam, libraryComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InstanceModule instanceModuleParam,
      final BridgeModule bridgeModuleParam, final LibraryComponent libraryComponentParam) {
    // These assignments follow dependency order: create receives the current value of each
    // provider field, so a field passed to a factory before it is assigned would be stored as null
    // and fail only when that factory's get() runs. The web view, config and context providers
    // come first because most later factories take them.
    this.providesWebViewProvider = DoubleCheck.provider(InstanceModule_ProvidesWebViewFactory.create(instanceModuleParam));
    this.providesConfigProvider = DoubleCheck.provider(InstanceModule_ProvidesConfigProviderFactory.create(instanceModuleParam));
    this.providesContextProvider = DoubleCheck.provider(InstanceModule_ProvidesContextFactory.create(instanceModuleParam));
    this.providesRandomNumberFactoryProvider = DoubleCheck.provider(InstanceModule_ProvidesRandomNumberFactoryFactory.create(instanceModuleParam));
    // For example, the user agent factory takes the context, config and random number providers
    // assigned just above, and is itself passed to the web view use case factory on the next line.
    this.providesUserAgentFactoryProvider = DoubleCheck.provider(InstanceModule_ProvidesUserAgentFactoryFactory.create(instanceModuleParam, providesContextProvider, providesConfigProvider, providesRandomNumberFactoryProvider));
    this.providesAWWebViewUseCaseProvider = DoubleCheck.provider(InstanceModule_ProvidesAWWebViewUseCaseFactory.create(instanceModuleParam, providesWebViewProvider, providesConfigProvider, providesUserAgentFactoryProvider));
    this.providesIWAUseCaseProvider = DoubleCheck.provider(InstanceModule_ProvidesIWAUseCaseFactory.create(instanceModuleParam, providesWebViewProvider));
    // The library adapters are plain providers with no DoubleCheck wrapper, so each get() on them
    // asks the LibraryComponent again.
    this.provideDeviceWrapperProvider = new com_cylanix_android_awwebview_di_LibraryComponent_provideDeviceWrapper(libraryComponentParam);
    this.providesFilePickerUseCaseProvider = DoubleCheck.provider(InstanceModule_ProvidesFilePickerUseCaseFactory.create(instanceModuleParam, providesContextProvider, providesWebViewProvider, provideDeviceWrapperProvider));
    this.providesExternalUrlPresenterProvider = DoubleCheck.provider(InstanceModule_ProvidesExternalUrlPresenterFactory.create(instanceModuleParam, providesContextProvider));
    this.providesFileDownloadUseCaseProvider = DoubleCheck.provider(InstanceModule_ProvidesFileDownloadUseCaseFactory.create(instanceModuleParam, providesExternalUrlPresenterProvider));
    this.provideLogWrapperProvider = new com_cylanix_android_awwebview_di_LibraryComponent_provideLogWrapper(libraryComponentParam);
    this.providesBiometricManagerProvider = DoubleCheck.provider(InstanceModule_ProvidesBiometricManagerFactory.create(instanceModuleParam, providesContextProvider));
    this.provideEncryptionManagerProvider = new com_cylanix_android_awwebview_di_LibraryComponent_provideEncryptionManager(libraryComponentParam);
    this.provideSecureStorageProvider = new com_cylanix_android_awwebview_di_LibraryComponent_provideSecureStorage(libraryComponentParam);
    // The AW biometric manager factory takes six providers, including the encryption manager and
    // secure storage adapters assigned on the two lines above.
    this.providesAWBiometricManagerProvider = DoubleCheck.provider(InstanceModule_ProvidesAWBiometricManagerFactory.create(instanceModuleParam, providesBiometricManagerProvider, providesConfigProvider, providesContextProvider, provideEncryptionManagerProvider, provideSecureStorageProvider, providesWebViewProvider));
    this.providesBiometricToJavascriptBridgeProvider = DoubleCheck.provider(BridgeModule_ProvidesBiometricToJavascriptBridgeFactory.create(bridgeModuleParam, providesWebViewProvider));
    this.providesLoginFlowCompleteLockProvider = DoubleCheck.provider(InstanceModule_ProvidesLoginFlowCompleteLockFactory.create(instanceModuleParam, providesWebViewProvider));
    // The login flow lock is shared: the same providesLoginFlowCompleteLockProvider field goes to
    // this biometric use case and, below, to the login flow use case factory.
    this.providesBiometricUseCaseProvider = DoubleCheck.provider(InstanceModule_ProvidesBiometricUseCaseFactory.create(instanceModuleParam, providesAWBiometricManagerProvider, providesBiometricToJavascriptBridgeProvider, provideSecureStorageProvider, provideDeviceWrapperProvider, providesLoginFlowCompleteLockProvider));
    this.providesBiometricFromJSBridgeProvider = DoubleCheck.provider(BridgeModule_ProvidesBiometricFromJSBridgeFactory.create(bridgeModuleParam, provideLogWrapperProvider, providesBiometricUseCaseProvider, providesConfigProvider));
    this.providesTmxUseCaseProvider = DoubleCheck.provider(InstanceModule_ProvidesTmxUseCaseFactory.create(instanceModuleParam, providesWebViewProvider, providesContextProvider, providesConfigProvider));
    this.providesIxsafenUseCaseProvider = DoubleCheck.provider(InstanceModule_ProvidesIxsafenUseCaseFactory.create(instanceModuleParam, providesContextProvider, providesWebViewProvider, providesConfigProvider));
    this.providesLoginFlowUseCaseProvider = DoubleCheck.provider(InstanceModule_ProvidesLoginFlowUseCaseFactory.create(instanceModuleParam, providesLoginFlowCompleteLockProvider, providesConfigProvider));
    // This call needs the tmx, ixsafen, IWA and login flow providers, all assigned earlier in this
    // method and passed in the order the factory's create expects.
    this.providesAWJSBridgeProvider = DoubleCheck.provider(BridgeModule_ProvidesAWJSBridgeFactory.create(bridgeModuleParam, providesTmxUseCaseProvider, providesIxsafenUseCaseProvider, providesIWAUseCaseProvider, providesLoginFlowUseCaseProvider));
    this.providesWeakContextProvider = DoubleCheck.provider(InstanceModule_ProvidesWeakContextFactory.create(instanceModuleParam));
    this.provideProveManagerProvider = DoubleCheck.provider(InstanceModule_ProvideProveManagerFactory.create(instanceModuleParam));
    // The bridge factory on the next line casts this provider's value to IProveUseCase, so this
    // binding must yield an IProveUseCase.
    this.provideProvePrefillUseCaseProvider = DoubleCheck.provider(InstanceModule_ProvideProvePrefillUseCaseFactory.create(instanceModuleParam, providesWeakContextProvider, provideProveManagerProvider, providesConfigProvider));
    this.provideProveJavascriptBridgeProvider = DoubleCheck.provider(BridgeModule_ProvideProveJavascriptBridgeFactory.create(bridgeModuleParam, provideProvePrefillUseCaseProvider, providesWebViewProvider));
    this.providesLightboxActivityPresenterProvider = DoubleCheck.provider(InstanceModule_ProvidesLightboxActivityPresenterFactory.create(instanceModuleParam, providesContextProvider, providesWebViewProvider));
    this.providesTrustlyUseCaseProvider = DoubleCheck.provider(InstanceModule_ProvidesTrustlyUseCaseFactory.create(instanceModuleParam, providesConfigProvider, providesLightboxActivityPresenterProvider, providesWebViewProvider));
    this.providesPaymentsUrlSchemeModuleProvider = DoubleCheck.provider(InstanceModule_ProvidesPaymentsUrlSchemeModuleFactory.create(instanceModuleParam, providesTrustlyUseCaseProvider, providesWebViewProvider));
    int defaultSize = SetFactory.DEFAULT_SIZE;
    // One single-element provider, no collection providers.
    List individualProviders = new ArrayList<>(1);
    List collectionProviders = Collections.emptyList();
    // The payments URL scheme module, wrapped by ProviderWrapper.wrap, is the only element source
    // for the set; adding another module means another add call here, because the list's initial
    // capacity of one is only a size hint.
    individualProviders.add(ProviderWrapper.wrap(providesPaymentsUrlSchemeModuleProvider));
    // Unlike its neighbours, the set provider is not wrapped in DoubleCheck; the URL scheme
    // handler factory on the next line consumes it.
    this.setOfIUrlSchemeModuleProvider = new SetFactory(individualProviders, collectionProviders);
    this.providesUrlSchemeHandlerProvider = DoubleCheck.provider(InstanceModule_ProvidesUrlSchemeHandlerFactory.create(instanceModuleParam, setOfIUrlSchemeModuleProvider));
    // The multi-web-view policy gathers seven providers and is the only input passed to both the
    // WebViewClient and WebChromeClient factories below, so both clients are built from the same
    // policy provider.
    this.providesMultiWebViewPolicyProvider = DoubleCheck.provider(InstanceModule_ProvidesMultiWebViewPolicyFactory.create(instanceModuleParam, providesWebViewProvider, providesAWWebViewUseCaseProvider, providesFilePickerUseCaseProvider, providesLoginFlowUseCaseProvider, providesExternalUrlPresenterProvider, providesConfigProvider, providesUrlSchemeHandlerProvider));
    this.providesWebViewClientProvider = DoubleCheck.provider(InstanceModule_ProvidesWebViewClientFactory.create(instanceModuleParam, providesMultiWebViewPolicyProvider));
    this.providesWebViewChromeClientProvider = DoubleCheck.provider(InstanceModule_ProvidesWebViewChromeClientFactory.create(instanceModuleParam, providesMultiWebViewPolicyProvider));
  }

  /**
   * Fills ten members of the given AWWebView by calling get() on each provider in the order
   * listed, and returns the same instance. The casts match the member types of
   * AWWebView_MembersInjector, so a binding of the wrong type throws ClassCastException here.
   * Injecting the same web view twice calls every get() again.
   */
  private AWWebView injectAWWebView(AWWebView instance) {
    AWWebView_MembersInjector.injectAwWebViewUseCase(instance, (IAWWebViewUseCase) providesAWWebViewUseCaseProvider.get());
    AWWebView_MembersInjector.injectIwaUseCase(instance, (IIWAUseCase) providesIWAUseCaseProvider.get());
    AWWebView_MembersInjector.injectFilePickerUseCase(instance, (IFilePickerUseCase) providesFilePickerUseCaseProvider.get());
    AWWebView_MembersInjector.injectFileDownloadUseCase(instance, (IFileDownloadUseCase) providesFileDownloadUseCaseProvider.get());
    AWWebView_MembersInjector.injectBiometricFromJavascriptBridge(instance, (BiometricFromJavascriptBridge) providesBiometricFromJSBridgeProvider.get());
    AWWebView_MembersInjector.injectAwFromJavascriptBridge(instance, (AWFromJavascriptBridge) providesAWJSBridgeProvider.get());
    AWWebView_MembersInjector.injectProveJavascriptBridge(instance, (ProveJavascriptBridge) provideProveJavascriptBridgeProvider.get());
    AWWebView_MembersInjector.injectWebViewClient(instance, (AWWebViewClient) providesWebViewClientProvider.get());
    AWWebView_MembersInjector.injectWebViewChromeClient(instance, (AWWebViewChromeClient) providesWebViewChromeClientProvider.get());
    AWWebView_MembersInjector.injectConfigProvider(instance, (IConfigProvider) providesConfigProvider.get());
    return instance;
  }

  @Override
  public void inject(AWWebView awWebView) {
    injectAWWebView(awWebView);
  }

  /**
   * Collects the inputs for a component; instanceModule and libraryComponent must be set before
   * build, while bridgeModule has no setter.
   */
  public static final class Builder {
    private InstanceModule instanceModule;

    private BridgeModule bridgeModule;

    private LibraryComponent libraryComponent;

    private Builder() {
    }

    public Builder instanceModule(InstanceModule instanceModule) {
      // Rejects null right away with NullPointerException, so build can only fail on a module that
      // was never set.
      Objects.requireNonNull(instanceModule);
      this.instanceModule = instanceModule;
      return this;
    }

    public Builder libraryComponent(LibraryComponent libraryComponent) {
      Objects.requireNonNull(libraryComponent);
      this.libraryComponent = libraryComponent;
      return this;
    }

    /**
     * Fails through checkBuilderRequirement when instanceModule or libraryComponent was not set;
     * otherwise each call returns a new component with its own set of providers.
     */
    public InstanceComponent build() {
      Preconditions.checkBuilderRequirement(instanceModule, InstanceModule.class);
      // The first build creates a BridgeModule and stores it in the builder, so a second build on
      // the same builder reuses that module.
      if (bridgeModule == null) {
        bridgeModule = new BridgeModule();
      }
      Preconditions.checkBuilderRequirement(libraryComponent, LibraryComponent.class);
      return new DaggerInstanceComponent(instanceModule, bridgeModule, libraryComponent);
    }
  }

  /**
   * Adapts LibraryComponent.provideDeviceWrapper to DependencyProvider; like the other three
   * adapters below, it caches nothing and turns a null result into NullPointerException.
   */
  public static class com_cylanix_android_awwebview_di_LibraryComponent_provideDeviceWrapper implements DependencyProvider {
    private final LibraryComponent libraryComponent;

    public com_cylanix_android_awwebview_di_LibraryComponent_provideDeviceWrapper(LibraryComponent libraryComponent) {
      this.libraryComponent = libraryComponent;
    }

    @Override
    public IDeviceWrapper get() {
      IDeviceWrapper wrapper = libraryComponent.provideDeviceWrapper();
      Preconditions.checkNotNull(wrapper, "Cannot return null from a non-@Nullable component method");
      return wrapper;
    }
  }

  /**
   * Supplies the CipherSource that initialize passes to the AW biometric manager factory.
   */
  public static class com_cylanix_android_awwebview_di_LibraryComponent_provideEncryptionManager implements DependencyProvider {
    private final LibraryComponent libraryComponent;

    public com_cylanix_android_awwebview_di_LibraryComponent_provideEncryptionManager(LibraryComponent libraryComponent) {
      this.libraryComponent = libraryComponent;
    }

    @Override
    public CipherSource get() {
      CipherSource encryptionManager = libraryComponent.provideEncryptionManager();
      Preconditions.checkNotNull(encryptionManager, "Cannot return null from a non-@Nullable component method");
      return encryptionManager;
    }
  }

  /**
   * Source of the log wrapper, used only by the biometric-from-JS bridge factory.
   */
  public static class com_cylanix_android_awwebview_di_LibraryComponent_provideLogWrapper implements DependencyProvider {
    private final LibraryComponent libraryComponent;

    public com_cylanix_android_awwebview_di_LibraryComponent_provideLogWrapper(LibraryComponent libraryComponent) {
      this.libraryComponent = libraryComponent;
    }

    @Override
    public ILogWrapper get() {
      ILogWrapper wrapper = libraryComponent.provideLogWrapper();
      Preconditions.checkNotNull(wrapper, "Cannot return null from a non-@Nullable component method");
      return wrapper;
    }
  }

  /**
   * Secure storage source, shared by the AW biometric manager factory and the biometric use case
   * factory.
   */
  public static class com_cylanix_android_awwebview_di_LibraryComponent_provideSecureStorage implements DependencyProvider {
    private final LibraryComponent libraryComponent;

    public com_cylanix_android_awwebview_di_LibraryComponent_provideSecureStorage(LibraryComponent libraryComponent) {
      this.libraryComponent = libraryComponent;
    }

    @Override
    public IAWSecureStorage get() {
      IAWSecureStorage storage = libraryComponent.provideSecureStorage();
      Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable component method");
      return storage;
    }
  }
}
