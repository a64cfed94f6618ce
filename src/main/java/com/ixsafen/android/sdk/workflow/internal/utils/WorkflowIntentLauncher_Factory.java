/*
 * Holds three providers passed in at construction: one for a context, one for an intent factory
 * and one for analytics. They are raw Provider types, so get() on them yields plain Objects.
 */
package com.ixsafen.android.sdk.workflow.internal.utils;

import javax.inject.Provider;

public final class WorkflowIntentLauncher_Factory {
    public final Provider contextProvider;
    public final Provider intentFactoryProvider;
    public final Provider analyticsProvider;

    public WorkflowIntentLauncher_Factory(final Provider contextProvider, final Provider intentFactoryProvider, final Provider analyticsProvider) {
        this.contextProvider = contextProvider;
        this.intentFactoryProvider = intentFactoryProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
