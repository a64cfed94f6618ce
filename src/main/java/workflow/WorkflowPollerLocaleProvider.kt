package workflow

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.ixsafen.android.sdk.capture.common.preferences.PreferencesManager
import java.util.Locale

/**
 * The language the workflow is polled in: the locale the launcher saved, else the device's first
 * locale, else English.
 */
internal class WorkflowPollerLocaleProvider(val context: Context) {
    fun getWorkflowLocale(): Locale {
        PreferencesManager(context).getLocale()?.let { return it }
        val locales = ConfigurationCompat.getLocales(context.resources.configuration)
        return if (locales.size() > 0) locales[0]!! else Locale.ENGLISH
    }
}
