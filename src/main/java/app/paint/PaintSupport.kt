/*
 * Gives the device's Android API level, Build.VERSION.SDK_INT, as a static property.
 */
package app.paint

import android.os.Build

object PaintSupport {
    @JvmStatic
    val level: Int
        get() = Build.VERSION.SDK_INT
}
