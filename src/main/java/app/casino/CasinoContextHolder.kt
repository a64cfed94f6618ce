/*
 * Holds the casino settings store given at construction, as casinoConfig.
 */
package app.casino

import android.content.Context
import app.casino.settings.CasinoSettingsStore

class CasinoContextHolder(
    val casinoConfig: CasinoSettingsStore,
    context: Context
)
