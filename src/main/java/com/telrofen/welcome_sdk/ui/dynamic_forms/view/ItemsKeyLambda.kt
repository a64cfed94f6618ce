/*
 * A key function that ignores its item and always returns null.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

object ItemsKeyLambda : Function1<Any, Any?> {

    override fun invoke(item: Any): Any? {
        return null
    }
}
