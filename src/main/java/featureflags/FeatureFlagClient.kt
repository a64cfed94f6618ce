package featureflags

import android.content.Context
import flagmodels.FeatureFlagContext

/**
 * The app's one feature-flag client: set up once with the application context, then told who the
 * player is ([identify]) whenever the region is known.
 */
class FeatureFlagClient private constructor() {
    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var currentContext: FeatureFlagContext? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    fun identify(flagContext: FeatureFlagContext) {
        currentContext = flagContext
    }

    companion object {
        @JvmStatic
        val instance: FeatureFlagClient = FeatureFlagClient()
    }
}
