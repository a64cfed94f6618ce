/*
 * Callable that fetches an object through the stored provider, choosing by selector: 0 and 1 both
 * return the provider's value as a RecogManager, and any other value passes the provider to
 * IdDetectorModule.loadIdCaptureKit and returns its result.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;

import inject.Provider2;

import java.util.concurrent.Callable;

public final class DotVisibilityTask implements Callable {
    public final int selector;
    public final Provider2 provider;

    public DotVisibilityTask(Provider2 provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int selector = this.selector;
        Provider2 provider = this.provider;
        switch (selector) {
            case 0:
                // If the provider yields something that is not a RecogManager, this cast throws
                // ClassCastException.
                return (RecogManager) provider.get();
            case 1:
                return (RecogManager) provider.get();
            default:
                // Negative selectors and all values above 1 land here.
                return IdDetectorModule.loadIdCaptureKit(provider);
        }
    }
}
