package app.bridge2;

import app.casino.settings.CasinoSettingsStore;

/**
 * The Braze configurator (ServiceFactory kind 0 sets casinoConfig; the push subscriber reads it).
 * Mutable; casinoConfig stays null until something assigns it.
 */
public final class ProviderHolder {
    public CasinoSettingsStore casinoConfig;
}
