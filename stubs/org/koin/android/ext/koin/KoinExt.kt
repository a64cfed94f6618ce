// Stand-in for koin-android (an AAR, not on Maven's class path): androidContext/androidApplication,
// registering and reading the app's Context in the served koin-core.
@file:JvmName("KoinExtKt")

package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

fun KoinApplication.androidContext(androidContext: Context): KoinApplication {
    if (androidContext is Application) {
        koin.loadModules(
            listOf(
                module {
                    single { androidContext } bind Context::class
                },
            ),
        )
    } else {
        koin.loadModules(listOf(module { single { androidContext } }))
    }
    return this
}

fun Scope.androidContext(): Context = get()

fun Scope.androidApplication(): Application = get()
