package com.telrofen.welcome_sdk.commons.services;

/**
 * The background work that syncs delayed onboardings. Only the static action that IndexedRunnable
 * (kind 9) reaches is here: the sync completed, and nothing follows it. The work itself is not
 * part of this class.
 */
public class SyncDelayedOnboardingWorker {

    public static void onSyncComplete() {
    }
}
