/*
 * Builds a Koin module whose viewModelOf entry creates PermissionViewModel, resolving each
 * constructor parameter from the Koin graph.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.di

import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

fun permissionOnboardingModule() = module {
    viewModelOf(::PermissionViewModel)
}
