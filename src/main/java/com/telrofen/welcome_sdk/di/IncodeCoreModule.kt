package com.telrofen.welcome_sdk.di

import android.app.Activity
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import mr.h_2
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The SDK's shared graph, loaded before the feature modules: the SDK's repository (the one the SDK's component
 * holds), the phone number helper the phone screens inject, the ID capture analytics the permission screen reads,
 * and the intent launcher for the activity a screen passes as its parameter.
 */
val IncodeCoreModule: Module = module {
    single<IncodeWelcomeRepository> { IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository }
    single<h_2> { h_2.createInstance(androidContext()) }
    factory { IdCaptureAnalytics(get()) }
    factory { params -> IntentLauncher(params.get<Activity>()) }
}
