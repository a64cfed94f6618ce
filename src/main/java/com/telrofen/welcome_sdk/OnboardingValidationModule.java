package com.telrofen.welcome_sdk;

/**
 * The validation modules a session may be restricted to (SessionConfig's validation module list,
 * stored by name in the delayed-onboarding database). No caller names a constant; the names come
 * from the stored list, so the constants join when a caller names them.
 */
public enum OnboardingValidationModule {
}
