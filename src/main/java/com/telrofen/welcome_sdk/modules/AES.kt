package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

/**
 * Instances of this class tell the SDK about AES module settings.
 */

@Keep
class AES(
    private val uploadDocument: Boolean = false,
    private val downloadDocument: Boolean = false
) : BaseModule(Modules.AE_SIGNATURE) {

    /**
     * Whether uploading documents from device storage is allowed. False by default.
     */
    fun getUploadDocument(): Boolean {
        try {
            // The value is read before the finally block runs, so the counter update cannot change
            // what is returned.
            return uploadDocument
        } finally {
            pending = (cursor + 25) % 128
        }
    }

    /**
     * Whether downloading documents is allowed. False by default.
     */
    fun getDownloadDocument(): Boolean {
        try {
            return downloadDocument
        } finally {
            // Counters wrap modulo 128. From cursor 1, pending becomes 86 and then cursor becomes
            // 45.
            pending = (cursor + 85) % 128
            cursor = (pending + 87) % 128
        }
    }

    @Keep
    class Builder {

        private var uploadDocument = false
        private var downloadDocument = false

        fun setUploadDocument(uploadDocument: Boolean): Builder {
            try {
                return this
            } finally {
                // This runs before the caller receives this, so a chained build() already sees the
                // new flag.
                this.uploadDocument = uploadDocument
                builderCursor = (checkDigit + 71) % 128
            }
        }

        fun setDownloadDocument(downloadDocument: Boolean): Builder {
            try {
                return this
            } finally {
                this.downloadDocument = downloadDocument
                checkDigit = (builderCursor + 75) % 128
            }
        }

        /**
         * Flags never set through the builder stay false, matching the constructor defaults.
         */
        fun build() = AES(uploadDocument, downloadDocument)
            .also { builderCursor = (checkDigit + 87) % 128 }
    }

    companion object {
        // Bookkeeping counters updated by the accessors; they do not affect the returned values.
        private var cursor = 1
        private var pending = (1 + 73) % 128
        private var checkDigit = 0
        private var builderCursor = 103 % 128

    }
}
