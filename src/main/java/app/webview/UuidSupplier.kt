/*
 * Mode 0 returns a new random UUID string on each call, while any other mode returns null. The
 * companion exposes one shared instance of each.
 */
package app.webview

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidSupplier(@JvmField val mode: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        0 -> UUID.randomUUID().toString()
        else -> null
    }

    companion object {
        @JvmField
        val uuidInstance = UuidSupplier(0)

        @JvmField
        val nullInstance = UuidSupplier(1)
    }
}
