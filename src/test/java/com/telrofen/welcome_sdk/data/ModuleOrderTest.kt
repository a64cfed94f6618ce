/*
 * Checks the ordering rule that government validation enforces on the module list. It passes when
 * it comes after both ID and SELFIE, and throws ModuleConfigurationException when SELFIE comes
 * after it.
 */
package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleOrderTest {

    @Test
    fun governmentValidationHasToFollowSelfieAndId() {
        val validation = GovernmentValidation.Builder().setSkipAnimation(true).build()

        // No exception here, because both prerequisites come before INE_VALIDATION.
        validation.verifyConfiguration(listOf(Modules.ID, Modules.SELFIE, Modules.INE_VALIDATION))
        assertThrows(ModuleConfigurationException::class.java) {
            validation.verifyConfiguration(listOf(Modules.ID, Modules.INE_VALIDATION, Modules.SELFIE))
        }
    }
}
