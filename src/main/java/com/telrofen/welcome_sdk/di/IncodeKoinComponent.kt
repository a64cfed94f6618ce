/*
 * Makes implementers resolve dependencies from IncodeKoin's instance; requireNotNull throws
 * IllegalArgumentException with "Koin not initialized." when start has not run.
 */
package com.telrofen.welcome_sdk.di

import qz.a_2

interface IncodeKoinComponent : a_2 {

    override fun getKoin(): pz.a_2 {
        return requireNotNull(IncodeKoin.koin()?.a) { "Koin not initialized." }
    }
}
