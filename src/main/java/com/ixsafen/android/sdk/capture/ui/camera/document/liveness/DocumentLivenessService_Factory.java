/*
 * Builds DocumentLivenessService objects for Dagger: get pulls an IxsafenApiService and a
 * SchedulersProvider from the two providers and hands them to newInstance, which calls the
 * constructor.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiService;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DocumentLivenessService_Factory implements Factory {
    private final Provider apiServiceProvider;
    private final Provider schedulersProvider;

    @Override
    public DocumentLivenessService get() {
        // Both providers are read again and a new service is constructed on every call; the raw
        // providers are cast, so a provider yielding another type throws ClassCastException here.
        return newInstance((IxsafenApiService) this.apiServiceProvider.get(), (SchedulersProvider) this.schedulersProvider.get());
    }

    /**
     * The first provider must yield the API service and the second the schedulers.
     */
    public DocumentLivenessService_Factory(Provider provider, Provider provider2) {
        this.apiServiceProvider = provider;
        this.schedulersProvider = provider2;
    }

    public static DocumentLivenessService_Factory create(Provider provider, Provider provider2) {
        return new DocumentLivenessService_Factory(provider, provider2);
    }

    public static DocumentLivenessService newInstance(IxsafenApiService ixsafenApiService, SchedulersProvider schedulersProvider) {
        return new DocumentLivenessService(ixsafenApiService, schedulersProvider);
    }
}
