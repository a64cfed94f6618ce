/*
 * Describes one thread by name, crash flag, stack text and optional state.
 */
package app.crashreport

data class Thread(
    val name: String,
    val crashed: Boolean,
    val stack: String,
    val state: String?
)
