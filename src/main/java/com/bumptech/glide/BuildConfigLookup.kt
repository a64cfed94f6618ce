package com.bumptech.glide

import android.content.Context

/** Reads a static field of the app's generated BuildConfig class (<package>.BuildConfig). */
object BuildConfigLookup {

    /** The field's value, or null when the class or the field is missing. */
    @JvmStatic
    fun getValue(context: Context, fieldName: String): Any? {
        return try {
            Class.forName(context.packageName + ".BuildConfig").getField(fieldName).get(null)
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: NoSuchFieldException) {
            null
        } catch (e: IllegalAccessException) {
            null
        }
    }
}
