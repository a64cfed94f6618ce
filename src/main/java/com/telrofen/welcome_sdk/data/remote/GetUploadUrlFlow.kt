package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl

internal suspend fun getUploadUrlFlow(requestId: String) =
    uploadUrlNetworkFlow(ResponseDocumentUploadUrl, requestId)
