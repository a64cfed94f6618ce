/*
 * Supplies a new, empty CompositeDisposable on each call; INSTANCE shares one instance of this
 * zero-argument function.
 */
package com.telrofen.welcome_sdk.ui.approve

import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.jvm.internal.Lambda

internal class ApproveActivityCompositeDisposable : Lambda<CompositeDisposable>(0), () -> CompositeDisposable {

    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }

    companion object {
        @JvmField
        val INSTANCE = ApproveActivityCompositeDisposable()
    }
}
