/*
 * Handles clicks for the exclusive video dialog, with the constructor's action code choosing what
 * a click does. Code 0 toggles the volume, reports the change and refreshes the mute icon. Code 1
 * closes the dialog. Any other code reports a launch click for the pre-launch zone type, then runs
 * the exclusive callback and dismisses. All state lives on the dialog, including volume and the
 * closedByX and skipDismissAnalytics flags.
 */
package app.lobby3

import android.view.View
import android.widget.ImageButton

import app.analytics.ZoneItemAnalytics

import com.example.lobbyview.data.repository.model.BaseZone

class ZoneDialogClickListener(
    private val dialog: ExclusiveVideoDialog,
    private val action: Int
) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        when (action) {
            0 -> { // toggle volume
                // Only an exact 0.0f counts as muted, so any other level, such as 0.5f, is muted
                // on the next click.
                if (dialog.volume == 0.0f) {
                    dialog.volume = 1.0f
                    dialog.player?.setVolume(1.0f)
                } else {
                    dialog.volume = 0.0f
                    dialog.player?.setVolume(0.0f)
                }

                // Fire analytics for mute/unmute
                dialog.zoneItem?.let { zoneItem ->
                    val eventName = if (dialog.volume > 0F) {
                        "Game Video Unmuted"
                    } else {
                        "Game Video Muted"
                    }

                    // The event name comes from the new volume, so going from 1.0f to 0.0f sends
                    // "Game Video Muted". Nothing is sent when zoneItem is null.
                    dialog.sendAnalyticsCallback.invoke(
                        eventName to ZoneItemAnalytics.buildProperties(zoneItem, dialog.zoneType.type),
                        "Amplitude"
                    )
                }

                // If the clicked view is not an ImageButton, null is passed.
                dialog.updateMuteIcon(view as? ImageButton)
            }
            1 -> { // close dialog
                // The flag is set before dismiss() so it is already in place when the dialog is
                // dismissed.
                dialog.closedByX = true
                dialog.dismiss()
            }
            else -> { // open the exclusive
                // Set before dismiss() below, for the same reason as closedByX.
                dialog.skipDismissAnalytics = true
                dialog.zoneItem?.let { zoneItem ->
                    if (dialog.zoneType == BaseZone.ZoneType.WONKA_PRE_LAUNCH) {
                        // A null binding or button text becomes the string "null" here.
                        val linkText = dialog.binding?.actionButton?.text.toString()
                        // baseURL is joined as is, with no separator added.
                        val linkUrl = "${dialog.baseURL}c/brand-exclusives"
                        dialog.sendAnalyticsCallback.invoke(
                            "Games Exclusive Launch CTA Clicked" to
                                    mapOf(
                                        "Module" to "pre_launch",
                                        "Zone Name" to "pre_launch",
                                        "Link Text" to linkText,
                                        "Link URL" to linkUrl,
                                        "Game Name" to (zoneItem.name ?: ""),
                                        "Game ID" to (zoneItem.gameId ?: ""),
                                        "Game Provider" to (zoneItem.provider ?: "")
                                    ),
                            "Amplitude"
                        )
                    }
                }
                // Runs even when zoneItem is null.
                dialog.onExclusiveClickCallback()
                dialog.dismiss()
            }
        }
    }
}
