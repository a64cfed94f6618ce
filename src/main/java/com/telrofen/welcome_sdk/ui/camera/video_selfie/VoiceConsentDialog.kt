package com.telrofen.welcome_sdk.ui.camera.video_selfie

private var voiceChars = CharArray(0)

fun resetVoiceChars() {
    voiceChars = CharArray(0)
}

/**
 * The voice consent's answer dialog: its buttons (VoiceConsentClickListener kinds 0 and 1) try again or end it.
 */
class VoiceConsentDialog : androidx.fragment.app.DialogFragment() {

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        val binding = com.telrofen.welcome_sdk.databinding.OnboardSdkDialogVoiceConsentBinding.inflate(inflater)
        binding.btnTryAgain.setOnClickListener(VoiceConsentClickListener(this, 0))
        binding.btnDone.setOnClickListener(VoiceConsentClickListener(this, 1))
        return binding.root
    }

    companion object {
        // Either button closes the dialog; what follows belongs to the screen that showed it.
        @JvmStatic
        fun onTryAgainButtonClick(dialog: VoiceConsentDialog, view: android.view.View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDoneButtonClick(dialog: VoiceConsentDialog, view: android.view.View) {
            dialog.dismiss()
        }
    }
}
