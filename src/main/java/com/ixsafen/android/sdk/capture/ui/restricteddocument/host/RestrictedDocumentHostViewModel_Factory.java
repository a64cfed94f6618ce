/*
 * Creates RestrictedDocumentHostViewModel instances in the Dagger assisted-injection style. Four
 * dependencies come from injected Providers, while the caller supplies the SavedStateHandle at
 * creation time. create builds the factory from the providers, get resolves every provider and
 * forwards to newInstance, and newInstance calls the constructor directly.
 * RestrictedDocumentHostViewModel_Factory_Impl wraps this class so that get is reached through the
 * view model's Factory interface.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host;

import androidx.lifecycle.SavedStateHandle;

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder;
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.GetCurrentCountryCodeUseCase;
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestrictedDocumentHostViewModel_Factory {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigationManagerHolder> navigationManagerHolderProvider;

  private final Provider<GetCurrentCountryCodeUseCase> currentCountryCodeUseCaseProvider;

  private final Provider<SupportedDocumentsRepository> supportedDocumentsRepositoryProvider;

  public RestrictedDocumentHostViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<NavigationManagerHolder> navigationManagerHolderProvider,
      Provider<GetCurrentCountryCodeUseCase> currentCountryCodeUseCaseProvider,
      Provider<SupportedDocumentsRepository> supportedDocumentsRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.navigationManagerHolderProvider = navigationManagerHolderProvider;
    this.currentCountryCodeUseCaseProvider = currentCountryCodeUseCaseProvider;
    this.supportedDocumentsRepositoryProvider = supportedDocumentsRepositoryProvider;
  }

  // Calls get() on all four providers on every call, so each view model receives whatever those
  // providers return at that moment. The handle is passed through unchanged.
  public RestrictedDocumentHostViewModel get(SavedStateHandle handle) {
    return newInstance(navigatorProvider.get(), navigationManagerHolderProvider.get(), currentCountryCodeUseCaseProvider.get(), supportedDocumentsRepositoryProvider.get(), handle);
  }

  public static RestrictedDocumentHostViewModel_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<NavigationManagerHolder> navigationManagerHolderProvider,
      Provider<GetCurrentCountryCodeUseCase> currentCountryCodeUseCaseProvider,
      Provider<SupportedDocumentsRepository> supportedDocumentsRepositoryProvider) {
    return new RestrictedDocumentHostViewModel_Factory(navigatorProvider, navigationManagerHolderProvider, currentCountryCodeUseCaseProvider, supportedDocumentsRepositoryProvider);
  }

  // Static so the constructor can be reached with dependencies already in hand, without any
  // providers. The arguments go to the constructor in the same order.
  public static RestrictedDocumentHostViewModel newInstance(Navigator navigator,
      NavigationManagerHolder navigationManagerHolder,
      GetCurrentCountryCodeUseCase currentCountryCodeUseCase,
      SupportedDocumentsRepository supportedDocumentsRepository,
      SavedStateHandle handle) {
    return new RestrictedDocumentHostViewModel(navigator, navigationManagerHolder, currentCountryCodeUseCase, supportedDocumentsRepository, handle);
  }
}
