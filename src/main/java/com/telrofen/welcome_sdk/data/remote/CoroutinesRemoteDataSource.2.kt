package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.data.remote.beans.ResponseUploadUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object CoroutinesRemoteDataSource {
    lateinit var service: NetworkService

    fun signDocument(token: String?, body: RequestBody): Flow<NetworkCallState<ResponseSignDocument>> {
        return withValidToken(token) {
            networkCallFlow(ResponseSignDocument) {
                service.signDocument(it, body)
            }
        }
    }

    fun getUnsignedDocuments(token: String?): Flow<NetworkCallState<ResponseDocuments>> {
        return withValidToken(token) {
            networkCallFlow(ResponseDocuments) {
                service.getUnsignedDocuments(it)
            }
        }
    }

    fun getSignedDocuments(token: String?): Flow<NetworkCallState<ResponseDocuments>> {
        return withValidToken(token) {
            networkCallFlow(ResponseDocuments) {
                service.getSignedDocuments(it)
            }
        }
    }

    fun getUploadUrl(token: String?): Flow<NetworkCallState<ResponseUploadUrl>> {
        return withValidToken(token) {
            networkCallFlow(ResponseUploadUrl) {
                service.getUploadUrl(it)
            }
        }
    }

    // Runs the call with the given token; without one, resumes the stored onboarding first to obtain a fresh token.
    private fun <T> withValidToken(
        token: String?,
        function: suspend (String) -> Flow<NetworkCallState<T>>
    ): Flow<NetworkCallState<T>> {
        return flow {
            emit(NetworkCallState.Loading)
            if (token.isNullOrBlank()) {
                val storedToken = OnboardingLocalDataSource.getToken()
                if (storedToken.isNullOrBlank()) {
                    emit(NetworkCallState.Error(Exception("")))
                    return@flow
                }
                val json = JSONObject()
                json.putOpt("", storedToken)
                val body = json.toString().toRequestBody("".toMediaType())
                val state = resumeOnboarding(body).first()
                if (state !is NetworkCallState.Success) {
                    emit(NetworkCallState.Error(Exception("")))
                    return@flow
                }
                val newToken = state.data.token
                val interviewId = state.data.interviewId
                if (interviewId != null) {
                    OnboardingLocalDataSource.saveInterviewId(interviewId)
                }
                if (newToken.isNullOrBlank()) {
                    emit(NetworkCallState.Error(Exception("")))
                    return@flow
                }
                OnboardingLocalDataSource.saveToken(newToken)
                emitAll(function.invoke(newToken))
            } else {
                emitAll(function.invoke(token))
            }
        }
    }

    private fun resumeOnboarding(body: RequestBody): Flow<NetworkCallState<ResponseOnboardingStart>> {
        return networkCallFlow(ResponseOnboardingStart) {
            service.startOnboarding(body)
        }
    }
}
