// Stand-in for Glide's Preconditions under a renamed name (Glide is an AAR that Maven does not put on
// the class path).
package d00

object Checks {
    @JvmStatic
    fun <T> checkNotNull(arg: T?, message: String): T {
        if (arg == null) {
            throw NullPointerException(message)
        }
        return arg
    }
}
