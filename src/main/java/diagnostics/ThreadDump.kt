/*
 * One thread's name, state and stack text.
 */
package diagnostics

/**
 * crashed marks the thread that failed.
 */
data class ThreadDump(
    val name: String,
    val state: String,
    val stack: String,
    val crashed: Boolean
)
