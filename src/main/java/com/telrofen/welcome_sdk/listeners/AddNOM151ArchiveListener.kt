package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive

/**
 * Told the NOM-151 archive (its address and signature) the server added; failures go to onError.
 */
interface AddNOM151ArchiveListener : BaseListener {
    fun onNOM151ArchiveAdded(response: ResponseAddNOM151Archive)
}
