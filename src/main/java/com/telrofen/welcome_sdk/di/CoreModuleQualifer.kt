/*
 * Defines the Koin qualifier named globalScope, which marks the definitions registered under that
 * name.
 */
package com.telrofen.welcome_sdk.di

import org.koin.core.qualifier.StringQualifier

object CoreModuleQualifer {

    @JvmStatic
    val globalScope: StringQualifier = StringQualifier("globalScope")
}
