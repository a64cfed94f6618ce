package com.telrofen.welcome_sdk.ui.approve

import disposables.CompositeDisposable2
import kotlin.jvm.internal.Lambda

internal class ApproveActivityCompositeDisposable : Lambda<CompositeDisposable2>(0), () -> CompositeDisposable2 {

    override fun invoke(): CompositeDisposable2 {
        return CompositeDisposable2(0)
    }

    companion object {
        @JvmField
        val INSTANCE = ApproveActivityCompositeDisposable()
    }
}
