package com.ixsafen.android.sdk.capture.internal.service

import io.reactivex.rxjava3.core.Completable

/**
 * Announces capture feedback to accessibility services.
 */
class AnnouncementService {
    companion object {
        /** The filter on the accessibility state (DispatchAdapter kind 1): passes while it is on. */
        @JvmStatic
        fun e(enabled: Boolean): Boolean = enabled

        /**
         * The mapper on the accessibility state (CallbackAdapter kind 1): the announcement while
         * it is on, else nothing to announce.
         */
        @JvmStatic
        fun h(announcement: Completable, enabled: Boolean): Completable =
            if (enabled) announcement else Completable.complete()
    }
}
