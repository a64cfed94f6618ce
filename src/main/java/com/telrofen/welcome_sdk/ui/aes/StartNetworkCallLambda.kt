/*
 * A single shared one-argument function that takes a ResponseSignDocument and does nothing with
 * it.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object StartNetworkCallLambda : Lambda<Unit>(1), (ResponseSignDocument) -> Unit {
    override fun invoke(document: ResponseSignDocument) {}
}
