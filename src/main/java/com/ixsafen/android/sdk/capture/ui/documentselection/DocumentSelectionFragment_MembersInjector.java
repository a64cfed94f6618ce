/*
 * Injects a DocumentSelectionViewModel.Factory into DocumentSelectionFragment's factory field,
 * taking it from the provider given at creation.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DocumentSelectionFragment_MembersInjector implements MembersInjector {
    private final Provider factoryProvider;

    public DocumentSelectionFragment_MembersInjector(Provider provider) {
        this.factoryProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new DocumentSelectionFragment_MembersInjector(provider);
    }

    /**
     * Assigns the given factory straight to the field, with no null check.
     */
    public static void injectFactory(DocumentSelectionFragment documentSelectionFragment, DocumentSelectionViewModel.Factory factory) {
        documentSelectionFragment.factory = factory;
    }

    public void injectMembers(DocumentSelectionFragment documentSelectionFragment) {
        // The provider is queried on each injection, so injecting the same fragment twice
        // overwrites the field with whatever the provider returns then.
        injectFactory(documentSelectionFragment, (DocumentSelectionViewModel.Factory) this.factoryProvider.get());
    }

    /**
     * Casts to DocumentSelectionFragment, so any other type throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((DocumentSelectionFragment) obj);
    }
}
