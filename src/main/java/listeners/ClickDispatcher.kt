/*
 * Acts as a single click listener for many unrelated screens. kind selects a branch, and target is
 * cast to the type that branch expects, so a mismatched pair throws ClassCastException only when
 * the view is clicked. The branches cover several jobs: track and settings popups for a player
 * control view, saving debug URLs and restarting, opening links and screens, sending ClickEvent to
 * fragments, and driving form components. The remaining branches forward the click to handlers on
 * library classes. Any kind outside 0 to 28 goes to the RecogDataDialog dismiss handler.
 */
package listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import apptentive.com.android.feedback.link.view.NavigateTolinkActivity
import apptentive.com.android.feedback.messagecenter.view.ImagePreviewActivity
import apptentive.com.android.feedback.survey.viewmodel.SurveyFooterListItem
import base.ClickEvent
import app.navigation.GameSource
import lobby.footer.CategoryFragment
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.valtavik.template.presentation.DebugConfigActivity
import com.valtavik.template.presentation.LandingActivity
import com.valtavik.template.presentation.MainActivity
import com.valtavik.template.presentation.common.view.ClearableAutoCompleteTextView
import com.valtavik.template.presentation.stateSelector.StateSelectorView
import com.cylanix.android.awwebview.biometrics.BiometricsFailedDialog
import com.cylanix.formation.views.components.FDAccordion
import com.cylanix.formation.views.components.FDDropdownField
import com.cylanix.formation.views.components.FDFixedBanner
import com.cylanix.formation.views.components.FDIcon
import com.cylanix.formation.views.components.FDTextField
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.MaterialDatePicker
import com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanTipsActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data.RecogDataDialog
import com.mohegan.casino.R
import androidx.core.content.ContextCompat as ContextHelper
import app.config.AppConfigProvider
import drawables.DrawableLoader
import formation.views.state.DropdownItemClickListener
import engine.PlaybackEngine
import app.gameinfo.GameInfoFragment
import app.lobby.ui.AnimatedTrailerViewHolder
import app.lobby.ui.RewardsMachineWelcomeDialog
import app.lobby.ui.Top10ItemBinder
import app.lobby.LobbyFragment
import playback.BasePlaybackHandle
import app.lobby3.markWelcomeScreenShown
import lobby.search.SearchFragment
import tracks.TrackParametersBuilder

class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as AudioTrackAdapter).controlView.run {
                val activePlayer = player
                // Nothing happens, and the popup stays open, unless a player is set and it reports
                // command 29 as available.
                if (activePlayer != null && (activePlayer as BasePlaybackHandle).isCommandAvailable(29)) {
                    // The player is read again and cast to PlaybackEngine, so the same object must
                    // implement both BasePlaybackHandle and PlaybackEngine.
                    val defaultTrackSelectorParams = (player as PlaybackEngine).getTrackParameters()
                    val playerObj = player
                    val builder = TrackParametersBuilder(defaultTrackSelectorParams)
                    // The builder starts from the current parameters, clears overrides for type 1
                    // and enables that type. Settings row 1 is then relabelled with the
                    // exo_track_selection_auto string, and the popup closes.
                    builder.clearOverrides(1)
                    builder.enableType(1)
                    val params = builder.build()
                    (playerObj as PlaybackEngine).setTrackParameters(params)
                    settingsAdapter.subTexts[1] = resources.getString(R.string.exo_track_selection_auto)
                    popup.dismiss()
                }
            }
            1 -> {
                val holder = target as SettingsViewHolder
                // The row position selects the action: 0 opens the speed adapter and 1 opens the
                // audio adapter, both shown with the settingsButton. Any other position closes the
                // popup.
                val position = holder.adapterPosition
                val manager = holder.controlView
                val mButtonsAdapter = manager.settingsButton
                if (position == 0) {
                    manager.showSettingsWindow(
                        manager.speedAdapter,
                        mButtonsAdapter,
                    )
                } else if (position == 1) {
                    manager.showSettingsWindow(
                        manager.audioAdapter,
                        mButtonsAdapter,
                    )
                } else {
                    manager.popup.dismiss()
                }
            }
            2 -> (target as TextTrackAdapter).controlView.run {
                val activePlayer = player
                if (activePlayer != null && (activePlayer as BasePlaybackHandle).isCommandAvailable(29)) {
                    val param =
                        (player as PlaybackEngine).getTrackParameters()
                    val playerObj = player
                    val builder = TrackParametersBuilder(param)
                    // This branch follows the same guard as kind 0 but works on type 3 and sets
                    // textSelectionFlags. No settings row text is changed here.
                    builder.clearOverrides(3)
                    builder.textSelectionFlags = -3
                    (playerObj as PlaybackEngine).setTrackParameters(
                        builder.build(),
                    )
                    popup.dismiss()
                }
            }
            3 -> NavigateTolinkActivity.j(target as NavigateTolinkActivity, v)
            4 -> ImagePreviewActivity.j(target as ImagePreviewActivity, v)
            5 -> SurveyFooterListItem.ViewHolder.a(target as SurveyFooterListItem.ViewHolder, v)
            6 -> DefaultInAppMessageViewWrapper.e(target as DefaultInAppMessageViewWrapper, v)
            7 -> DefaultInAppMessageModalViewFactory.a(target as DefaultInAppMessageModalViewFactory, v)
            8 -> InAppMessageModalView.d(target as InAppMessageModalView, v)
            9 -> (target as DebugConfigActivity).run {
                val appBaseUrl = findViewById<ClearableAutoCompleteTextView>(R.id.edt_debug_app_base_url)
                    .text
                    .toString()
                // Each URL is saved under its own key with apply(), which updates the in-memory
                // preferences at once. The config is re-initialised only after both writes.
                casinoConfig.debugSettings.prefs.edit().putString("debugWebAppUrl", appBaseUrl).apply()
                val fdBaseUrl = findViewById<ClearableAutoCompleteTextView>(R.id.edt_debug_fd_base_url)
                    .text
                    .toString()
                casinoConfig.debugSettings.prefs.edit().putString("debugFDBaseUrl", fdBaseUrl).apply()
                AppConfigProvider.instance.initialise(casinoConfig.getConfig())
                startActivity(
                    Intent(this, LandingActivity::class.java).apply {
                        // CLEAR_TASK together with NEW_TASK removes the current task, so
                        // LandingActivity starts as the only activity and Back cannot return to
                        // the debug screen.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                )
            }
            10 -> (target as MainActivity).run {
                setupWebView(mBaseUrl)
            }
            11 -> (target as StateSelectorView).run {
                // An ACTION_VIEW intent opens a fixed URL. If no installed app can handle it,
                // startActivity throws ActivityNotFoundException.
                context.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://www.gaming-portal.example") })
            }
            // Kinds 12 to 14 send the same ClickEvent object to three different fragments.
            12 -> (target as LobbyFragment).handleEvent(ClickEvent)
            13 -> (target as CategoryFragment).handleEvent(ClickEvent)
            14 -> (target as GameInfoFragment).handleEvent(ClickEvent)
            15 -> (target as AnimatedTrailerViewHolder).onMuteSoundClickCallback.invoke()
            16 -> (target as Top10ItemBinder).run {
                onItemClick(
                    item,
                    GameSource((itemIndex + 1).toString(), "TrendingGames", false),
                )
            }
            17 -> (target as RewardsMachineWelcomeDialog).run {
                // The welcome screen is recorded as shown before the dialog is dismissed.
                markWelcomeScreenShown(context)
                dismiss()
            }
            18 -> (target as SearchFragment).run {
                val insets: WindowInsetsCompat? = view?.let { ViewCompat.getRootWindowInsets(it) }
                // 8 is the IME insets type
                val inProgress = insets?.isVisible(8) == true
                // While the keyboard is visible, a click only hides it. A later click, once the
                // keyboard is hidden, performs Back.
                if (inProgress) {
                    val imm = requireContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE,
                    ) as InputMethodManager
                    val binding = view
                    imm.hideSoftInputFromWindow(binding?.windowToken, 0)
                } else {
                    activity?.onBackPressed()
                }
            }
            19 -> BiometricsFailedDialog.onDismissClicked(target as BiometricsFailedDialog, v)
            // Each click flips expanded, so clicks alternate between expanding and collapsing.
            20 -> (target as FDAccordion).run { expanded = !expanded }
            21 -> {
                val field = target as FDDropdownField
                // expanded is set true at the end of the other branch, so clicks alternate between
                // onDismissed() and opening the popup.
                if (field.expanded) {
                    field.onDismissed()
                } else {
                    val popup = field.popupWindow
                    // The popup is anchored to the clicked view, matches its width, is modal and
                    // uses a transparent background.
                    popup.anchorView = v
                    popup.setOnItemClickListener(DropdownItemClickListener(field))
                    popup.isModal = true
                    popup.width = v.width
                    // -2: wrap content
                    popup.height = -2
                    popup.setBackgroundDrawable(DrawableLoader.loadDrawable(field.context, android.R.color.transparent))
                    popup.show()
                    popup.postShow()
                    val binding = field.binding
                    (binding.chevron as FDIcon).setImageDrawable(DrawableLoader.loadDrawable(field.context, R.drawable.ic_chevron_up))
                    val error = field.error
                    // The label and stroke colours are reset only when there is no error text, so
                    // an existing error style stays on while the popup is open.
                    if (error.isNullOrEmpty()) {
                        (binding.labelText as TextView).setTextColor(field.labelColors)
                        (binding.card as MaterialCardView).setStrokeColor(field.strokeColors)
                    }
                    field.expanded = true
                }
            }
            22 -> (target as FDFixedBanner).run {
                context.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(linkTarget) })
            }
            23 -> (target as FDTextField).run {
                // The edit text takes focus before the keyboard is requested, because
                // showSoftInput targets the focused view. Flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                editText.requestFocus()
                val imm = ContextHelper.getSystemService(context, InputMethodManager::class.java) as InputMethodManager
                imm.showSoftInput(editText, 1)
            }
            // Kinds 24 to 28 forward the target and clicked view to a handler named on the
            // target's class.
            24 -> MaterialDatePicker.w(target as MaterialDatePicker<*>, v)
            25 -> AcceptVideoSelfieActivity.u(target as AcceptVideoSelfieActivity, v)
            26 -> ApproveActivity.B(target as ApproveActivity, v)
            27 -> QRCodeScanTipsActivity.u(
                target as QRCodeScanTipsActivity,
                v,
            )
            28 -> SelfieActivity.i0(target as SelfieActivity, v)
            else -> RecogDataDialog.dispatchDismissClick(
                target as RecogDataDialog,
                v,
            )
        }
    }
}
