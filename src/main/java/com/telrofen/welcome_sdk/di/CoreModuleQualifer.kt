package com.telrofen.welcome_sdk.di

import wz.b_2

object CoreModuleQualifer {

    @JvmStatic
    val globalScope: b_2 = b_2("globalScope")
}
