package app.prefs

/**
 * Key/value storage in named preference files; [PreferencesStore] keeps it in SharedPreferences.
 */
interface PreferenceStorage
