package h8

import app.logs.LogsBuilder

/**
 * A merged lambda of the monitoring start: kind 2 builds the logger of that name, kind 7 is the
 * message that a core of that name already exists.
 */
class g_2<T>(private val name: String, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        2 -> LogsBuilder().build()
        else -> "A SDK core with the name $name already exists."
    } as T
}
