package app.bridge2;

import app.casino.settings.CasinoSettingsStore;

/**
 * Mutable holder; settingsStore stays null until something assigns it.
 */
public final class ProviderHolder {
    public CasinoSettingsStore settingsStore;
}
