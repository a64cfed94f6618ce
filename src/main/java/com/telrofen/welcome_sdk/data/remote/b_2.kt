package com.telrofen.welcome_sdk.data.remote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Merged helpers: l joins a message with a value, z inflates a data-bound layout into its parent. */
object b_2 {
    @JvmStatic
    fun l(message: String, value: Any?): String = message + value

    /** t: a builder that starts with text (the outlined start of a string concatenation). */
    @JvmStatic
    fun t(text: String): StringBuilder = StringBuilder(text)

    /**
     * Inflates layoutId with parent's context for parent; name is the checked parameter's name,
     * reported when parent is null.
     */
    @JvmStatic
    fun z(parent: ViewGroup?, name: String, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): ViewDataBinding {
        if (parent == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, root, attachToRoot)
    }
}
