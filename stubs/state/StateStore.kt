// Stand-in for a library state holder merged by R8 (not served), plain: named values.
package state

class StateStore {
    private val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }
}
