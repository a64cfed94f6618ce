/*
 * Requests an upload URL for one request id, mapped by ResponseUploadUrl.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.remote.beans.ResponseUploadUrl

internal suspend fun getUploadUrlFlow(requestId: String) =
    uploadUrlNetworkFlow(ResponseUploadUrl, requestId)
