package wrappers;

import inject.DoubleCheck;

import javax.inject.Provider;

/**
 * Renamed Dagger runtime helper (a set contribution's provider as a javax.inject.Provider): hands
 * on to {@link DoubleCheck#asProvider(Object)}.
 */
public final class ProviderWrapper {
    private ProviderWrapper() {
    }

    public static Provider<Object> wrap(Object provider) {
        return DoubleCheck.asProvider(provider);
    }
}
