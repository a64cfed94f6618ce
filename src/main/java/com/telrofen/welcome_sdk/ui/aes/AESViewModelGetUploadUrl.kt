package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Requests the upload URL for the locally stored session token.
 */
suspend fun getUploadUrlFlow(): Flow<Any?> {
        val args = arrayOf<Any?>(
            OnboardingLocalDataSource.getSessionToken()
        )
        return CoroutinesRemoteDataSource.getUploadUrl(
            args,
            -66089122,
            66089122,
            System.currentTimeMillis().toInt()
        )
    }
