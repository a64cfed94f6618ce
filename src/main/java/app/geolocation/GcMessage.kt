package app.geolocation

import app.casino.settings.CasinoSettingsStore

/** The debug "gcMessage" switch (DebugConfigActivity); off when never set. */
fun CasinoSettingsStore.getGcMessage(): Boolean = prefs.preferences.getBoolean("gcMessage", false)
