package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges

import com.ixsafen.api.client.data.LiveVideoChallenges

/**
 * Keeps the liveness challenges last fetched from the document API.
 */
class LivenessChallengesRepository {
    var challenges: LiveVideoChallenges? = null
        private set

    companion object {
        /** The mapper of a fetch (CallbackAdapter kind 6): keeps the challenges and passes them on. */
        @JvmStatic
        fun a(repository: LivenessChallengesRepository, challenges: LiveVideoChallenges): LiveVideoChallenges {
            repository.challenges = challenges
            return challenges
        }
    }
}
