/*
 * Forwards resource, permission, system-service and activity-start calls unchanged to AndroidX
 * ContextCompat, with no state and no call order of its own; @JvmStatic lets Java callers reach
 * each one as a static method.
 */
package compat

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat

/**
 * The ContextCompat helpers under the name the callers use, handed on to ContextCompat.
 */
object ContextColors {

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, as ContextCompat reports it.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    /**
     * Null when the platform offers no service of that class.
     */
    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)

    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) {
        ContextCompat.startActivity(context, intent, options)
    }
}
