package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import kotlinx.coroutines.flow.Flow

/**
 * Requests the upload URL for the locally stored session token.
 */
suspend fun getUploadUrlFlow(): Flow<NetworkCallState<*>> {
        return CoroutinesRemoteDataSource.getUploadUrl(
            OnboardingLocalDataSource.readRaw()
        )
    }
