// Stand-in for AndroidX core's Preconditions under a renamed name (not served on Maven Central).
package util

object Checks {
    @JvmStatic
    fun <T> notNull(reference: T?, message: String): T {
        if (reference == null) {
            throw NullPointerException(message)
        }
        return reference
    }
}
