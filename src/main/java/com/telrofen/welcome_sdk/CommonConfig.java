/*
 * Holds one immutable set of settings. The constructor stores each of its nine arguments once in a
 * final field, and each getter returns its field unchanged, so any value read later equals the
 * value passed at construction. To change a setting, build a new instance.
 */
package com.telrofen.welcome_sdk;

/**
 * Settings common to every module: close button and exit confirmation, the face recognition and
 * spoof thresholds, the ID glare and blur thresholds, the localization language, the UI theme and
 * whether the delayed-onboarding intro screen shows. The repository persists it locally.
 */
public class CommonConfig {
    private final boolean showCloseButton;
    private final boolean showExitConfirmation;
    /**
     * The four thresholds are stored as given, with no range check here, so any float, NaN
     * included, passes through to whatever compares against them.
     */
    private final float recognitionThreshold;
    private final float spoofThreshold;
    private final float idGlareThreshold;
    private final float idBlurThreshold;
    /**
     * Stored without a null check, like themeConfiguration, so the getters can return null.
     */
    private final String localizationLanguage;
    private final ThemeConfiguration themeConfiguration;
    private final boolean showDelayedOnboardingIntroScreen;

    /**
     * Argument order matters: four floats sit side by side (recognition, spoof, glare, blur), so
     * swapping two still compiles without warning.
     */
    public CommonConfig(boolean showCloseButton, boolean showExitConfirmation, float recognitionThreshold,
            float spoofThreshold, float idGlareThreshold, float idBlurThreshold, String localizationLanguage,
            ThemeConfiguration themeConfiguration, boolean showDelayedOnboardingIntroScreen) {
        this.showCloseButton = showCloseButton;
        this.showExitConfirmation = showExitConfirmation;
        this.recognitionThreshold = recognitionThreshold;
        this.spoofThreshold = spoofThreshold;
        this.idGlareThreshold = idGlareThreshold;
        this.idBlurThreshold = idBlurThreshold;
        this.localizationLanguage = localizationLanguage;
        this.themeConfiguration = themeConfiguration;
        this.showDelayedOnboardingIntroScreen = showDelayedOnboardingIntroScreen;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isShowExitConfirmation() {
        return showExitConfirmation;
    }

    public float getRecognitionThreshold() {
        return recognitionThreshold;
    }

    public float getSpoofThreshold() {
        return spoofThreshold;
    }

    public float getIdGlareThreshold() {
        return idGlareThreshold;
    }

    public float getIdBlurThreshold() {
        return idBlurThreshold;
    }

    public String getLocalizationLanguage() {
        return localizationLanguage;
    }

    public ThemeConfiguration getThemeConfiguration() {
        return themeConfiguration;
    }

    public boolean isShowDelayedOnboardingIntroScreen() {
        return showDelayedOnboardingIntroScreen;
    }
}
