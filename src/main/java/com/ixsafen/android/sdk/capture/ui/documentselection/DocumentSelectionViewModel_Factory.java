/*
 * Creates DocumentSelectionViewModel objects by combining three injected dependencies with two
 * values known only at the call site, a CountryCode and a list of DocumentType. The providers
 * supply the ScreenTracker, SupportedDocumentsRepository and SchedulersProvider; get fetches them
 * and passes all five values to newInstance, which calls the constructor. Because get needs
 * runtime arguments, the class does not implement Dagger's Factory;
 * DocumentSelectionViewModel_Factory_Impl wraps it behind DocumentSelectionViewModel.Factory.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection;

import com.ixsafen.android.sdk.capture.DocumentType;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker;
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.utils.CountryCode;
import javax.inject.Provider;

import java.util.List;

public final class DocumentSelectionViewModel_Factory {
    private final Provider schedulersProvider;
    private final Provider screenTrackerProvider;
    private final Provider supportedDocumentsRepositoryProvider;

    /**
     * Argument order matters: the first provider is the screen tracker, the second the repository
     * and the third the schedulers, which differs from the field declaration order.
     */
    public DocumentSelectionViewModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.screenTrackerProvider = provider;
        this.supportedDocumentsRepositoryProvider = provider2;
        this.schedulersProvider = provider3;
    }

    public static DocumentSelectionViewModel_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new DocumentSelectionViewModel_Factory(provider, provider2, provider3);
    }

    public static DocumentSelectionViewModel newInstance(ScreenTracker screenTracker, SupportedDocumentsRepository supportedDocumentsRepository, SchedulersProvider schedulersProvider, CountryCode countryCode, List<? extends DocumentType> list) {
        return new DocumentSelectionViewModel(screenTracker, supportedDocumentsRepository, schedulersProvider, countryCode, list);
    }

    public DocumentSelectionViewModel get(CountryCode countryCode, List<? extends DocumentType> list) {
        // The three providers are read anew on every call, while the country code and list pass
        // unchanged to the constructor in the order tracker, repository, schedulers, country,
        // list.
        return newInstance((ScreenTracker) this.screenTrackerProvider.get(), (SupportedDocumentsRepository) this.supportedDocumentsRepositoryProvider.get(), (SchedulersProvider) this.schedulersProvider.get(), countryCode, list);
    }
}
