package com.braze.ui.inappmessage

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.lobby.LobbyFragment
import app.lobby.ui.RewardsMachineWelcomeDialog
import app.lobby3.buildLauncherUrl
import app.navigation.OpenUrlEvent
import app.navigation.SuccessState

/**
 * Merged result listeners, by kind. Kind 1: the rewards machine's first-time dialog (first) answered
 * under rmDialogKey; the dialog closes, the CTA is tracked, then "rmPlayNowButton" launches the
 * machine (title third) from the lobby (second) and "rmTermsAndCondition" opens its info page.
 */
class a_2(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
    private val third: Any?
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            1 -> {
                val dialog = first as RewardsMachineWelcomeDialog
                val lobby = second as LobbyFragment
                val action = result.getString("action") ?: return
                dialog.dismiss()
                lobby.trackEvent(Pair("cta_clicked", lobby.buildCtaClickedEvent(action)), "Firebase")
                when (action) {
                    "rmPlayNowButton" ->
                        lobby.navigate(SuccessState(buildLauncherUrl(lobby.baseUrl, lobby.defaultState, third as String)))
                    "rmTermsAndCondition" ->
                        lobby.navigate(OpenUrlEvent("https://casino.example/reward-machine-info"))
                }
            }
        }
    }
}
