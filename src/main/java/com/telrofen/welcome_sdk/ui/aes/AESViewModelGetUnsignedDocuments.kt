/*
 * Reads the stored value on each call and passes it to the remote data source, returning that
 * source's flow without collecting or changing it.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import kotlinx.coroutines.flow.Flow

/**
 * Requests the unsigned documents for the locally stored session token.
 */
suspend fun getUnsignedDocumentsFlow(): Flow<NetworkCallState<*>> {
        // The read happens when this function runs, before anyone collects the returned flow.
        val sessionToken = OnboardingLocalDataSource.readRaw()
        return CoroutinesRemoteDataSource.getUnsignedDocuments(sessionToken)
    }
