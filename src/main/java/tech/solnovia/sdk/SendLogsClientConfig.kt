package tech.solnovia.sdk

import app.http.plugin.g_2

/**
 * Only g is set to false; other g_2 fields keep defaults.
 */
internal fun SendLogsClientConfig(): g_2<*>.() -> Unit = {
    g = false
}
