// Retrofit's Utils.throwIfFatal (package-private in the served jar) under the name the merged OkHttp callback uses.
package rest

object ErrorUtils {
    /** Rethrows errors that must not be swallowed: VM errors, thread death, linkage errors. */
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError) throw t
        @Suppress("DEPRECATION")
        if (t is ThreadDeath) throw t
        if (t is LinkageError) throw t
    }
}
