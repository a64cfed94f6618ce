/*
 * Handles taps on the rewards machine welcome dialog's buttons. Kind 0 tags the shared bundle with
 * action rmPlayNowButton, and any other kind tags it with rmTermsAndCondition. Both paths first
 * record that the welcome screen was shown, then pass the bundle to b0 with the key rmDialogKey.
 */
package app.lobby.ui

import android.os.Bundle
import android.view.View
import app.lobby3.markWelcomeScreenShown

class RmDialogClickListener(
    val fragment: RewardsMachineWelcomeDialog,
    val bundle: Bundle,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                markWelcomeScreenShown(fragment.context)
                bundle.putString("action", "rmPlayNowButton")
                // requireActivity throws IllegalStateException if the dialog is no longer attached
                // when the tap arrives.
                fragment.requireActivity().supportFragmentManager.b0(
                    bundle,
                    "rmDialogKey"
                )
            }
            else -> {
                markWelcomeScreenShown(fragment.context)
                bundle.putString("action", "rmTermsAndCondition")
                fragment.requireActivity().supportFragmentManager.b0(
                    bundle,
                    "rmDialogKey"
                )
            }
        }
    }
}
