package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Requests the unsigned documents for the locally stored session token.
 */
suspend fun getUnsignedDocumentsFlow(): Flow<Any?> {
        val sessionToken = OnboardingLocalDataSource.getSessionToken()
        return CoroutinesRemoteDataSource.getUnsignedDocuments(sessionToken)
    }
