/*
 * Binds a rewards machine card for a logged-in player who has spins left. The card shows the
 * current day's free-spin count with singular or plural wording and the time text. It loads a
 * background chosen from the theme and bonus-draw strings given to the holder, and a logo chosen
 * from bonusType. The card and its info button call two separate callbacks, each with the bound
 * RewardsMachine.
 */
package app.lobby.ui

import app.lobby3.loadBonusImage
import app.lobby3.loadThemeImage
import app.ui.binding2.PromoCardBindingBase
import com.example.lobbyview.data.repository.model.RewardsMachine
import com.example.lobbyview.data.repository.model.RmBonusDraw
import com.example.lobbyview.data.repository.model.RmTheme
import com.mohegan.casino.R
import timer.setTimeText

class RmLoggedInHolder(val binding: PromoCardBindingBase,
                       val onRMLoggedInClickCallback:(RewardsMachine)->Unit,
                       val onRMLoggedInInfoClickCallback:(RewardsMachine)->Unit,
                       val theme : String,
                       val bonusType : String,
                       val bonusDraw : String

                        ) : RewardsMachineViewHolder(binding) {
    override fun bind(rewardsMachine: RewardsMachine, time: String) {

        // Listeners are set again on every bind so a recycled card reports the RewardsMachine it
        // now shows, not an earlier one.
        binding.cardView.setOnClickListener {
            onRMLoggedInClickCallback.invoke(rewardsMachine)
        }

        binding.infoButton.setOnClickListener {
            onRMLoggedInInfoClickCallback.invoke(rewardsMachine)
        }

        // A null currentDay makes Kotlin's nullable toString yield the text "null" here.
        binding.titleTextView.text = rewardsMachine.currentDay?.freeSpins.toString()

        // A single free spin gets its own wording; more than one uses the plural text
        if (rewardsMachine.currentDay?.freeSpins == 1) {
            binding.subtitleTextView.text = binding.root.context.getString(
                R.string.rm_login_one_spin_text, rewardsMachine.currentDay?.freeSpins.toString())
        } else if ((rewardsMachine.currentDay?.freeSpins ?: 0) > 1) {
            binding.subtitleTextView.text = binding.root.context.getString(
                R.string.rm_login_text, rewardsMachine.currentDay?.freeSpins.toString())
        }
        binding.labelTextView.setTimeText(time)

        val backgroundImage = binding.imageView
        val logoImage = binding.logoImageView

        // && binds tighter than ||, so this reads (DEFAULT theme and DEFAULT draw) or (DEFAULT
        // theme and TRAINING draw). Each branch passes the theme plus three drawables to
        // loadThemeImage. For example, theme CHRISTMAS with bonusDraw TRAINING skips this branch
        // and matches the next one.
        if (theme == RmTheme.DEFAULT.type && bonusDraw == RmBonusDraw.DEFAULT.bonusDraw || theme == RmTheme.DEFAULT.type && bonusDraw == RmBonusDraw.TRAINING.bonusDraw){

            loadThemeImage(theme, backgroundImage, R.drawable.rm_background_with_spins_christmas,
                R.drawable.rm_background_bonus_draw, R.drawable.rm_background_with_spins_nfl)

        }

        else if (theme == RmTheme.CHRISTMAS.type && bonusDraw == RmBonusDraw.DEFAULT.bonusDraw || theme == RmTheme.CHRISTMAS.type && bonusDraw == RmBonusDraw.TRAINING.bonusDraw){

            loadThemeImage(theme, backgroundImage, R.drawable.rm_bg_with_spins_christmas_bonus_draw,
                R.drawable.rm_background_logged_in, R.drawable.rm_background_with_spins_nfl)

        }

        else if (theme == RmTheme.NFL.type && bonusDraw == RmBonusDraw.DEFAULT.bonusDraw || theme == RmTheme.NFL.type && bonusDraw == RmBonusDraw.TRAINING.bonusDraw) {

            loadThemeImage(theme, backgroundImage, R.drawable.rm_bg_with_spins_christmas_bonus_draw,
                R.drawable.rm_background_logged_in, R.drawable.rm_nfl_bonus_draw)
        }

        else {
            // Reached for any bonusDraw other than DEFAULT or TRAINING, or a theme that none of
            // the three branches name.
            loadThemeImage(theme, backgroundImage, R.drawable.rm_background_with_spins_christmas,
                R.drawable.rm_background_logged_in, R.drawable.rm_background_with_spins_nfl)
        }

        // The logo goes into logoImageView; the background already went into imageView.
        loadBonusImage(bonusType, logoImage)

    }
}
