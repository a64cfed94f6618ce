/*
 * Lists five analytics provider constants, with a cached entries list built from values() and one
 * shared companion instance.
 */
package app.analytics3;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsProvider {
    Multi,
    Braze,
    AppsFlyer,
    Firebase,
    Amplitude;

    private static final EnumEntries<AnalyticsProvider> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final AnalyticsProviderCompanion Companion = new AnalyticsProviderCompanion();

}
