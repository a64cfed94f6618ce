/*
 * Builds RestrictedDocumentSelectionViewModel objects for Dagger from a
 * SupportedDocumentsRepository taken from the one provider.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument;

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class RestrictedDocumentSelectionViewModel_Factory implements Factory {
    private final Provider supportedDocumentsRepositoryProvider;

    @Override
    public RestrictedDocumentSelectionViewModel get() {
        // Each get reads the provider and constructs a new view model around whatever repository
        // the provider returns at that moment.
        return newInstance((SupportedDocumentsRepository) this.supportedDocumentsRepositoryProvider.get());
    }

    public RestrictedDocumentSelectionViewModel_Factory(Provider provider) {
        this.supportedDocumentsRepositoryProvider = provider;
    }

    public static RestrictedDocumentSelectionViewModel_Factory create(Provider provider) {
        return new RestrictedDocumentSelectionViewModel_Factory(provider);
    }

    /**
     * Lets the constructor be called with a repository directly, without going through the
     * provider.
     */
    public static RestrictedDocumentSelectionViewModel newInstance(SupportedDocumentsRepository supportedDocumentsRepository) {
        return new RestrictedDocumentSelectionViewModel(supportedDocumentsRepository);
    }
}
