package com.telrofen.welcome_sdk;

import android.content.Context;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.modules.Modules;

/**
 * Starts an onboarding for the entry: the owner of the start's error consumer (WelcomeConsumer
 * kind 0) and of the flow configuration step (ConfigurationMapper).
 */
public final class OnboardingStarter {

    /** The start failed: the onboarding ends with that error. */
    public static void handleStartError(OnboardingStarter starter, IncodeWelcome.OnboardingListener listener, Throwable error) {
        listener.onError(error);
    }

    /**
     * The flow configuration the server gives the session. The response carries no field
     * (ResponseFlowConfiguration), so it goes on down the chain as it is.
     */
    public static Object applyFlowConfiguration(Context context, OnboardingStarter starter, IncodeWelcome.OnboardingListener listener,
            SessionConfig sessionConfig, ResponseFlowConfiguration configuration, Modules modules, boolean enabled) {
        return configuration;
    }
}
