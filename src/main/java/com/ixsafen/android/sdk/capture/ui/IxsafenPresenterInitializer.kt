package com.ixsafen.android.sdk.capture.ui

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig

/**
 * Prepares the SDK's flow before its first screen.
 */
class IxsafenPresenterInitializer {
    /**
     * The outcome of the preparation: ready, or failed with [error].
     */
    sealed class InitializerResult {
        object Success : InitializerResult()

        data class Error(val error: Throwable) : InitializerResult()
    }

    companion object {
        /** The mapper of the fetched remote config (CallbackAdapter kind 3): the flow is ready. */
        @JvmStatic
        fun a(initializer: IxsafenPresenterInitializer, remoteConfig: IxsafenRemoteConfig): InitializerResult =
            InitializerResult.Success

        /** The mapper of a flag read after the remote config (CallbackAdapter kind 4): the config. */
        @JvmStatic
        fun c(remoteConfig: IxsafenRemoteConfig, flag: Boolean): IxsafenRemoteConfig = remoteConfig
    }
}
