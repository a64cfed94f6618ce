/*
 * Builds game-page description rows. Every row, whatever its view type, is a
 * GameDescriptionViewHolder inflated from the lobby description layout. Each holder gets this
 * adapter's three click callbacks and the shared LinkMovementMethod. The description list and the
 * category callback also go to the base DescriptionAdapter.
 */
package app.gameinfo

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import app.lobby.ui.DescriptionAdapter
import app.lobby.ui.DescriptionViewHolder
import app.ui.binding2.DescriptionBinding
import com.example.lobbyview.data.model.FDDescription
import com.telrofen.welcome_sdk.data.remote.b_2
import com.mohegan.casino.R

class GameDescriptionAdapter(
    val descriptions2: List<FDDescription>,
    val onCategoryClick: (String) -> Unit,
    val onGameInfoClick: (String) -> Unit,
    val onWebViewClick: (String) -> Unit,
    val spannableClickHandler2: LinkMovementMethod,
) : DescriptionAdapter(descriptions2, onCategoryClick, spannableClickHandler2) {
    /**
     * The inflated binding must be a DescriptionBinding; any other result makes the cast throw
     * ClassCastException.
     */
    override fun createViewHolder(parent: ViewGroup): DescriptionViewHolder = GameDescriptionViewHolder(
        this,
        b_2.z(parent, "parent", R.layout.lobby_description_item, parent, false) as DescriptionBinding,
        onCategoryClick,
        onGameInfoClick,
        onWebViewClick,
        spannableClickHandler2,
    )

    /**
     * viewType is ignored, so every row uses the same holder class and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder =
        createViewHolder(parent)
}
