package com.ixsafen.android.sdk.capture.internal.service

import timber.log.Timber
import io.reactivex.rxjava3.core.Completable

/**
 * Announces capture feedback to accessibility services.
 */
class AnnouncementService {
    companion object {
        /** An announcement was made (ActionDispatcher mode 9): logged. */
        @JvmStatic
        fun c(service: AnnouncementService) {
            Timber.d("Accessibility announcement made")
        }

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
