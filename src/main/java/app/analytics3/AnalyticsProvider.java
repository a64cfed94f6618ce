package app.analytics3;

import org.jetbrains.annotations.NotNull;

import enums.EnumEntryList;
import enumsupport.EnumEntriesFactory;

public enum AnalyticsProvider {
    Multi,
    Braze,
    AppsFlyer,
    Firebase,
    Amplitude;

    /**
     * Built once from values(), so entry order follows declaration order; reordering the constants
     * reorders the entries.
     */
    private static final EnumEntryList ENTRIES = EnumEntriesFactory.entriesOf(values());

    @NotNull
    public static final AnalyticsProviderCompanion Companion = new AnalyticsProviderCompanion();

}
