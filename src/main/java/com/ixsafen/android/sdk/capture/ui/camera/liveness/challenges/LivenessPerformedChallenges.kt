package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges

import java.io.Serializable

/**
 * The challenges the user performed during a liveness video, sent with its upload.
 */
class LivenessPerformedChallenges : Serializable
