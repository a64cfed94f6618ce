/*
 * Shows the accept-video-selfie screen and reports the user's choice on the shared instance's
 * acceptVideoSelfieBus. The accept button sends a SUCCESS result and back sends USER_CANCELLED,
 * each just before the screen closes. The companion function repeats the button handler's steps
 * for a caller holding the activity and the view.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

internal class AcceptVideoSelfieActivity : BaseActivity() {
    /**
     * Assigned in safeOnCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardSdkActivityAcceptVideoSelfieBinding

    /**
     * Screen ID for the screen tracking.
     */
    override val screenName = ScreenName.ACCEPT_VIDEO_SELFIE

    /**
     * Module tracking, ID for the module tracking.
     */
    override val module = Modules.ACCEPT_VIDEO_SELFIE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityAcceptVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnAccept.setOnClickListener { view ->
            view.preventDoubleClick()
            finishWithSuccess()
        }
    }

    private fun finishWithSuccess() {
        val result = AcceptVideoSelfieResult(ResultCode.SUCCESS)
        // Emitted before finish(), so subscribers get the success result while this activity is
        // still the one finishing.
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(result)
        finish()
    }

    override fun onBackPressed() {
        // Emitted before the inherited back handling runs, so the cancel result is on the bus
        // whatever that handling does next.
        val result = AcceptVideoSelfieResult(ResultCode.USER_CANCELLED)
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(result)
        super.onBackPressed()
    }

    companion object {
        /** The accept button's click (ClickDispatcher kind 25). */
        @JvmStatic
        fun u(activity: AcceptVideoSelfieActivity, view: View) {
            // Same steps in the same order as the click listener in safeOnCreate, reaching the
            // private finishWithSuccess from the companion.
            view.preventDoubleClick()
            activity.finishWithSuccess()
        }
    }
}
