package com.telrofen.welcome_sdk;

/**
 * The validation modules a session may be restricted to (SessionConfig's validation module list,
 * stored by name in the delayed-onboarding database). No caller names a constant; the names come
 * from the stored list, so none is listed here.
 */
public enum OnboardingValidationModule {
}
