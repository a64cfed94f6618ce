package com.telrofen.welcome_sdk;

/**
 * Handles the delayed onboarding (DelayedOnboardingHandlerInstanceFactory makes it). Only the
 * static actions that IndexedRunnable (kinds 0-6) reaches are here; they end delayed-onboarding
 * steps and nothing follows them.
 */
public class DelayedOnboardingHandler {

    public static void invokeSetRecordSession() {
    }

    public static void invokeGetModuleTypeName() {
    }

    public static void invokeStateInfo() {
    }

    public static void invokeMetadataSource() {
    }

    public static void invokeShouldUpRecreateTask() {
    }

    public static void invokePrintStackTrace() {
    }

    public static void invokeSetMaxEms() {
    }
}
