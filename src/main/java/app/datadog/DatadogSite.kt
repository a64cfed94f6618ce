package app.datadog

/**
 * The monitoring sites. The intake that uploads go to is the one setting `monitoring.intake.url`
 * (a system property); without it nothing is uploaded, and b() names the site's placeholder host.
 */
enum class DatadogSite {
    US1,
    US3,
    US5,
    EU1,
    AP1,
    US1_FED;

    /** The intake base url of this site. */
    fun b(): String = intakeUrl() ?: "https://${name.lowercase()}.intake.example"

    companion object {
        const val INTAKE_URL_SETTING = "monitoring.intake.url"

        @JvmStatic
        fun intakeUrl(): String? = System.getProperty(INTAKE_URL_SETTING)
    }
}
