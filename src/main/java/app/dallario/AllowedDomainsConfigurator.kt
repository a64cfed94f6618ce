package app.dallario

/** Installs the app-id policies (their allowed domains) once the SDK has started. */
fun interface AllowedDomainsConfigurator {
    fun configure()
}
