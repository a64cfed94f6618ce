package com.ixsafen.android.sdk.capture.ui.welcome

import androidx.fragment.app.Fragment
import timber.log.Timber
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.databinding.IxsafenFragmentBulletedMessageBinding

/**
 * The SDK's first screen: what the verification will ask for.
 */
class WelcomeFragment : Fragment(R.layout.ixsafen_fragment_bulleted_message) {
    companion object {
        /** The error consumer of the screen (WorkflowCallbackDispatcher registry 2): logs the failure. */
        @JvmStatic
        fun u(throwable: Throwable) {
            Timber.e(throwable)
        }

        @JvmStatic
        fun renderViewState(fragment: WelcomeFragment, binding: IxsafenFragmentBulletedMessageBinding, state: WelcomePresenter.ViewState) {
            binding.title.text = state.title
            binding.description.text = state.bullets.joinToString("\n") { "\u2022 $it" }
        }
    }
}
