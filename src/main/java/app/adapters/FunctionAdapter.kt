package app.adapters

/**
 * Hands a callback's result on to [function] as text: kind 16 is the auth error (already a message),
 * kind 17 the auth response (its JSON text).
 */
class FunctionAdapter(private val function: (String?) -> Unit, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            16 -> function(value as String?)
            else -> function(value?.toString())
        }
    }
}
