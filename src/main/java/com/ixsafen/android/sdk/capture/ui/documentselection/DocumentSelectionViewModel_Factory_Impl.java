/*
 * Implements DocumentSelectionViewModel.Factory by forwarding create to a
 * DocumentSelectionViewModel_Factory, so the injected factory can build view models that need a
 * country code and document list at runtime.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection;

import com.ixsafen.android.sdk.capture.DocumentType;
import com.ixsafen.android.sdk.capture.utils.CountryCode;
import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import java.util.List;

public final class DocumentSelectionViewModel_Factory_Impl implements DocumentSelectionViewModel.Factory {
    private final DocumentSelectionViewModel_Factory delegateFactory;

    public DocumentSelectionViewModel_Factory_Impl(DocumentSelectionViewModel_Factory documentSelectionViewModel_Factory) {
        this.delegateFactory = documentSelectionViewModel_Factory;
    }

    public static Provider create(DocumentSelectionViewModel_Factory documentSelectionViewModel_Factory) {
        // InstanceFactory wraps the single Impl object, so every get on the returned Provider
        // hands back that same instance.
        return InstanceFactory.create(new DocumentSelectionViewModel_Factory_Impl(documentSelectionViewModel_Factory));
    }

    @Override // com.ixsafen.android.sdk.capture.ui.documentselection.DocumentSelectionViewModel.Factory
    public DocumentSelectionViewModel create(CountryCode countryCode, List<? extends DocumentType> list) {
        // Both arguments go straight to the delegate, which fetches fresh dependencies on each
        // call.
        return this.delegateFactory.get(countryCode, list);
    }
}
