package app.navigation

/** Loads a navigation feature on first use; loadFeature gives the loaded feature. */
interface NavigationFeatureLoadCallback {
    fun loadFeature(): Any?
}
