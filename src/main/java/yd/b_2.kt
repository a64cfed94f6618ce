package yd

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import logging.LoggerHolder
import logging.LoggerProvider

/**
 * The registry of SDK cores by name: a(name) gives the core registered under that name (null:
 * the default core).
 */
object b_2 {

    /** The registry itself: its lock, and the cores by name in b. */
    class Registry {
        /** The logger of the registry's own warnings. */
        @JvmField
        val a: LoggerProvider = LoggerHolder.logger

        @JvmField
        val b = LinkedHashMap<String, Any>()
    }

    /** Makes a core's instance id from its name and site: e0 gives the SHA-256 hex digest, or null. */
    class InstanceIdGenerator {
        fun e0(text: String): String? = try {
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }

    const val DEFAULT_NAME = "_dd.sdk_core.default"

    @JvmField
    val a = Registry()

    @JvmField
    val b = InstanceIdGenerator()

    @JvmStatic
    fun a(name: String?): Any? = synchronized(a) { a.b[name ?: DEFAULT_NAME] }
}
