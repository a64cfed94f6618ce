package app.incode.flow

/**
 * The outcome of the onboarding flow, as the JSON body the plugin's caller receives.
 */
interface OnboardingResult {
    fun toJsonString(): String
}
