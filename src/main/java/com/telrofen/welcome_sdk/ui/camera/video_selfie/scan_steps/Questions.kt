package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

/**
 * The questions step of the video selfie: the questions the user answers on camera.
 */
class Questions : IScanStep {

    /** The questions the server gave for this step. */
    var questions: List<*> = emptyList<Any>()
        private set

    companion object {
        /** Keeps the questions the server gave (ConsumerAdapter's default kind). */
        @JvmStatic
        fun a(step: Questions, questions: List<*>) {
            step.questions = questions
        }
    }
}
