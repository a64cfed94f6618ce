package app.config

import android.content.Context
import appset.ConfigRepository
import domain.AppConfig2

/**
 * Fills the app's one CoreConfig (ConfigRepository.lazyInstance): the application context and
 * the published config.
 */
class AppConfigProvider private constructor(private val repository: Lazy<ConfigRepository>) {

    fun setContext(context: Context) {
        repository.value.appContext = context
    }

    fun initialise(config: AppConfig2) {
        repository.value.publishConfig(config)
    }

    companion object {
        @JvmStatic
        val instance: AppConfigProvider = AppConfigProvider(ConfigRepository.lazyInstance)
    }
}
