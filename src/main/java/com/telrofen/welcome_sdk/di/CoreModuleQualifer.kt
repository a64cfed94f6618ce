package com.telrofen.welcome_sdk.di

import org.koin.core.qualifier.StringQualifier as b_2

object CoreModuleQualifer {

    @JvmStatic
    val globalScope: b_2 = b_2("globalScope")
}
