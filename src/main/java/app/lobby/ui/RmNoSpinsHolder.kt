/*
 * Binds a rewards machine card for a logged-in player with no spins left. The card shows the time
 * text, a themed background and a bonus logo, and its info button and card each call their own
 * callback with the bound RewardsMachine. Unlike RmLoggedInHolder, the background depends only on
 * theme, with no bonus-draw choice.
 */
package app.lobby.ui

import app.lobby3.loadBonusImage
import app.lobby3.loadThemeImage
import app.ui.binding2.NoSpinBindingBase
import com.example.lobbyview.data.repository.model.RewardsMachine
import com.mohegan.casino.R
import timer.setTimeText

/**
 * The info callback comes before the click callback here, the reverse of RmLoggedInHolder's order,
 * so callers must pass them to match.
 */
class RmNoSpinsHolder(
    val binding: NoSpinBindingBase,
    val onRMLoggedInInfoClickCallback: (RewardsMachine) -> Unit,
    val onRMLoggedInClickCallback: (RewardsMachine) -> Unit,
    val theme: String,
    val bonusType: String,


    ) : RewardsMachineViewHolder(binding) {
    override fun bind(rewardsMachine: RewardsMachine, time: String) {

        binding.imageButton.setOnClickListener {
            onRMLoggedInInfoClickCallback.invoke(rewardsMachine)
        }

        binding.cardView.setOnClickListener {
            onRMLoggedInClickCallback.invoke(rewardsMachine)
        }


        binding.textView.setTimeText(time)

        val backgroundImage = binding.imageView2

        // The same three drawables are passed for every theme, and loadThemeImage picks among them
        // using theme.
        loadThemeImage(theme, backgroundImage, R.drawable.rm_no_spins_background_christmas,
            R.drawable.rm_background_no_spins, R.drawable.rm_no_spins_background_nfl)

        // The bonus logo goes into imageView, while the background went into imageView2.
        loadBonusImage(bonusType, binding.imageView)

    }
}
