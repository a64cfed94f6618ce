/*
 * Shows a non-cancelable Rewards Machine welcome dialog whose layout, views, texts and background
 * are chosen from the bonusDraw and theme strings. onCreateView picks the layout, and
 * onViewCreated then looks up each view by ids that must match that layout. It fills texts through
 * bindText for the DEFAULT bonus draw, loads the background and slot images, and wires the three
 * buttons. All values are read from the fragment arguments, so they are still there when the
 * dialog is recreated.
 */
package app.lobby.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.lobby3.loadBonusImage
import app.lobby3.loadThemeImage
import com.example.lobbyview.data.repository.model.RmBonusDraw
import com.example.lobbyview.data.repository.model.RmTheme
import com.mohegan.casino.R
import listeners.ClickDispatcher

/**
 * Welcome dialog whose layout, view ids, text and background depend on bonusDraw and theme. Both
 * are plain strings compared against RmBonusDraw.bonusDraw and RmTheme.type values. The three
 * values are kept in the arguments, so the framework's no-argument constructor brings the dialog
 * back with them after a rotation or a process restore.
 */
class RewardsMachineWelcomeDialog() : DialogFragment() {
    /**
     * Used to create the dialog in code; it only stores the three strings in the arguments, and
     * the getters below read them back on every access.
     */
    constructor(theme: String, bonusType: String, bonusDraw: String) : this() {
        arguments = Bundle().apply {
            putString("theme", theme)
            putString("bonusType", bonusType)
            putString("bonusDraw", bonusDraw)
        }
    }

    /**
     * Each getter throws if the arguments or the key are missing: requireArguments throws
     * IllegalStateException and !! throws NullPointerException, for example when the no-argument
     * constructor is used and no arguments are set afterwards.
     */
    private val theme: String get() = requireArguments().getString("theme")!!
    private val bonusType: String get() = requireArguments().getString("bonusType")!!
    private val bonusDraw: String get() = requireArguments().getString("bonusDraw")!!
    /**
     * The view fields are assigned in onViewCreated; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rmCloseImageButton: ImageButton
    private lateinit var rmPlayNowButton: Button
    private lateinit var rmTermsAndConditionText: TextView
    private lateinit var rmBackgroundImage: ImageView
    private lateinit var rmSlotImage: ImageView
    private lateinit var rmHeaderText: TextView
    private lateinit var rmContentText: TextView
    private lateinit var rmListText: TextView
    private lateinit var rmFooterText: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shapes show instead of the default
        // dialog frame, and setCancelable(false) stops back presses and outside touches from
        // dismissing it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)

        // Only TRAINING gets the training layout; DEFAULT, NONE and any other value inflate the
        // default layout. For example, bonusDraw equal to RmBonusDraw.NONE.bonusDraw takes the
        // else branch here.
        return when (bonusDraw) {
            RmBonusDraw.DEFAULT.bonusDraw -> inflater.inflate(
                R.layout.rewards_machine_welcome_screen_dialog,
                container,
                false
            )

            RmBonusDraw.TRAINING.bonusDraw -> inflater.inflate(
                R.layout.rewards_machine_welcome_screen_dialog_training,
                container,
                false
            )

            else -> inflater.inflate(
                R.layout.rewards_machine_welcome_screen_dialog,
                container,
                false
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lookup below follows the same mapping. DEFAULT and NONE use the default layout's
        // ids, and TRAINING uses the training ids. Any other value throws IllegalStateException,
        // even though onCreateView already inflated the default layout for it.
        rmCloseImageButton = when (bonusDraw) {
            RmBonusDraw.DEFAULT.bonusDraw,
            RmBonusDraw.NONE.bonusDraw -> view.findViewById<ImageButton>(R.id.rm_welcome_dialog_close_button)

            RmBonusDraw.TRAINING.bonusDraw -> view.findViewById<ImageButton>(R.id.rm_welcome_training_dialog_close_button)

            else -> throw IllegalStateException("Unknown bonusDraw type: $bonusDraw")
        }

        rmPlayNowButton = when (bonusDraw) {
            RmBonusDraw.DEFAULT.bonusDraw,
            RmBonusDraw.NONE.bonusDraw -> view.findViewById<Button>(R.id.rm_welcome_dialog_button)

            RmBonusDraw.TRAINING.bonusDraw -> view.findViewById<Button>(R.id.rm_welcome_training_dialog_button)

            else -> throw IllegalStateException("Unknown bonusDraw type: $bonusDraw")
        }

        rmTermsAndConditionText = when (bonusDraw) {
            RmBonusDraw.DEFAULT.bonusDraw,
            RmBonusDraw.NONE.bonusDraw -> view.findViewById<TextView>(R.id.rm_welcome_dialog_terms_and_condition)

            RmBonusDraw.TRAINING.bonusDraw -> view.findViewById<TextView>(R.id.rm_welcome_training_dialog_terms_and_condition)

            else -> throw IllegalStateException("Unknown bonusDraw type: $bonusDraw")
        }


        rmBackgroundImage = when (bonusDraw) {
            RmBonusDraw.DEFAULT.bonusDraw,
            RmBonusDraw.NONE.bonusDraw -> view.findViewById<ImageView>(R.id.rm_welcome_dialog_image)

            RmBonusDraw.TRAINING.bonusDraw -> view.findViewById<ImageView>(R.id.rm_welcome_training_dialog_image)
            else -> throw IllegalStateException("Unknown bonusDraw type: $bonusDraw")
        }

        rmSlotImage = when (bonusDraw) {
            RmBonusDraw.DEFAULT.bonusDraw,
            RmBonusDraw.NONE.bonusDraw -> view.findViewById<ImageView>(R.id.rm_logo_welcome_screen)

            RmBonusDraw.TRAINING.bonusDraw -> view.findViewById<ImageView>(R.id.rm_logo_training_welcome_screen)
            else -> throw IllegalStateException("Unknown bonusDraw type: $bonusDraw")
        }

        rmHeaderText = when (bonusDraw) {
            RmBonusDraw.DEFAULT.bonusDraw,
            RmBonusDraw.NONE.bonusDraw -> view.findViewById<TextView>(R.id.rm_welcome_dialog_text_view)

            RmBonusDraw.TRAINING.bonusDraw -> view.findViewById<TextView>(R.id.rm_welcome_training_dialog_text_view)
            else -> throw IllegalStateException("Unknown bonusDraw type: $bonusDraw")
        }

        rmContentText = when (bonusDraw) {
            RmBonusDraw.DEFAULT.bonusDraw,
            RmBonusDraw.NONE.bonusDraw -> view.findViewById<TextView>(R.id.rm_welcome_dialog_content_text_view)

            RmBonusDraw.TRAINING.bonusDraw -> view.findViewById<TextView>(R.id.rm_welcome_training_dialog_content_text_view)
            else -> throw IllegalStateException("Unknown bonusDraw type: $bonusDraw")
        }

        rmListText = when (bonusDraw) {
            RmBonusDraw.DEFAULT.bonusDraw,
            RmBonusDraw.NONE.bonusDraw -> view.findViewById<TextView>(R.id.rm_welcome_dialog_list_text_view)

            RmBonusDraw.TRAINING.bonusDraw -> view.findViewById<TextView>(R.id.rm_welcome_training_dialog_list_text_view)
            else -> throw IllegalStateException("Unknown bonusDraw type: $bonusDraw")
        }

        rmFooterText = when (bonusDraw) {
            RmBonusDraw.DEFAULT.bonusDraw,
            RmBonusDraw.NONE.bonusDraw -> view.findViewById<TextView>(R.id.rm_welcome_dialog_footer_text_view)

            RmBonusDraw.TRAINING.bonusDraw -> view.findViewById<TextView>(R.id.rm_welcome_training_dialog_footer_text_view)
            else -> throw IllegalStateException("Unknown bonusDraw type: $bonusDraw")
        }

        when {
            // Exactly one branch runs, keyed on the theme and bonusDraw pair. Only the three
            // DEFAULT-bonusDraw branches call bindText, so TRAINING leaves the texts as the
            // inflated layout has them. Each branch passes loadThemeImage a different set of three
            // drawables, which it uses with theme to fill rmBackgroundImage.
            theme == RmTheme.DEFAULT.type && bonusDraw == RmBonusDraw.DEFAULT.bonusDraw -> {
                bindText()

                loadThemeImage(
                    theme,
                    rmBackgroundImage,
                    R.drawable.rm_welcome_screen_bg_christmas,
                    R.drawable.rm_welcome_screen_bonus_draw_bg,
                    R.drawable.rm_welcome_screen_bg_nfl
                )
            }

            theme == RmTheme.DEFAULT.type && bonusDraw == RmBonusDraw.TRAINING.bonusDraw -> {
                loadThemeImage(
                    theme,
                    rmBackgroundImage,
                    R.drawable.rm_welcome_screen_bg_christmas,
                    R.drawable.rm_welcome_screen_bonus_draw_training_bg,
                    R.drawable.rm_welcome_screen_bg_nfl
                )
            }

            theme == RmTheme.CHRISTMAS.type && bonusDraw == RmBonusDraw.DEFAULT.bonusDraw -> {
                bindText()

                loadThemeImage(
                    theme,
                    rmBackgroundImage,
                    R.drawable.rm_welcome_screen_bg_christmas_bonus_draw,
                    R.drawable.rm_welcome_screen_bonus_draw_bg,
                    R.drawable.rm_welcome_screen_bg_nfl
                )
            }

            // Compared with the DEFAULT-theme TRAINING branch, this passes different first and
            // second drawables; the NFL TRAINING branch below repeats these two.
            theme == RmTheme.CHRISTMAS.type && bonusDraw == RmBonusDraw.TRAINING.bonusDraw -> {
                loadThemeImage(
                    theme,
                    rmBackgroundImage,
                    R.drawable.rm_welcome_screen_bg_christmas_bonus_draw_training,
                    R.drawable.rm_welcome_screen_background,
                    R.drawable.rm_welcome_screen_bg_nfl
                )
            }

            theme == RmTheme.NFL.type && bonusDraw == RmBonusDraw.DEFAULT.bonusDraw -> {
                bindText()

                loadThemeImage(
                    theme,
                    rmBackgroundImage,
                    R.drawable.rm_welcome_screen_bg_christmas_bonus_draw,
                    R.drawable.rm_welcome_screen_bonus_draw_bg,
                    R.drawable.rm_welcome_nfl_bonus_draw
                )
            }

            theme == RmTheme.NFL.type && bonusDraw == RmBonusDraw.TRAINING.bonusDraw -> {

                loadThemeImage(
                    theme,
                    rmBackgroundImage,
                    R.drawable.rm_welcome_screen_bg_christmas_bonus_draw_training,
                    R.drawable.rm_welcome_screen_background,
                    R.drawable.rm_wlecome_nfl_bonus_draw_training
                )
            }

            else -> {
                // Reached for bonusDraw NONE with any theme, and for any theme not matched above,
                // for example an unknown theme with DEFAULT bonusDraw. It centers the header,
                // content and footer text and does not call bindText.
                rmHeaderText.gravity = Gravity.CENTER
                rmHeaderText.textAlignment = View.TEXT_ALIGNMENT_CENTER
                rmContentText.textAlignment = View.TEXT_ALIGNMENT_CENTER
                rmContentText.gravity = Gravity.CENTER
                rmFooterText.textAlignment = View.TEXT_ALIGNMENT_CENTER

                loadThemeImage(
                    theme,
                    rmBackgroundImage,
                    R.drawable.rm_welcome_screen_bg_christmas,
                    R.drawable.rm_welcome_screen_background,
                    R.drawable.rm_welcome_screen_bg_nfl
                )
            }
        }

        // The slot image always follows bonusType, whatever the theme and bonusDraw.
        loadBonusImage(
            bonusType,
            rmSlotImage
        )

        // One empty Bundle is shared by both RmDialogClickListener instances below.
        val bundle = Bundle()
        // The close button uses ClickDispatcher with this dialog and the value 17, while the other
        // two buttons use RmDialogClickListener with 0 and 1.
        rmCloseImageButton.setOnClickListener(
            ClickDispatcher(
                this,
                17
            )
        )
        rmPlayNowButton.setOnClickListener(
            RmDialogClickListener(
                this,
                bundle,
                0
            )
        )

        rmTermsAndConditionText.setOnClickListener(
            RmDialogClickListener(
                this,
                bundle,
                1
            )
        )
    }

    /**
     * Sets the first-time bonus-draw header, content and list strings and left-aligns content,
     * list and footer. It is called from onViewCreated after every view field is assigned, so view
     * is already set and the context lookups return a context.
     */
    private fun bindText() {
        rmHeaderText.text =
            view?.context?.getString(R.string.rm_first_time_playing_bonus_draw_header_text)
        rmContentText.text =
            view?.context?.getString(R.string.rm_first_time_playing_bonus_draw_content_text)

        // Both are set because a textAlignment other than the gravity-based default takes
        // precedence over gravity for horizontal placement.
        rmContentText.gravity = Gravity.LEFT
        rmContentText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

        rmListText.text =
            view?.context?.getString(R.string.rm_first_time_playing_list_bonus_draw_text)
        rmListText.gravity = Gravity.LEFT

        rmFooterText.gravity = Gravity.LEFT
    }

    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }
}
