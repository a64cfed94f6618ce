/*
 * On click, passes the zone's category UID, cut down to the text after its last "casino-", to the
 * category callback.
 */
package app.lobby.ui

import android.view.View
import com.example.lobbyview.data.repository.model.Zone

class CategoryClickListener(
    private val onCategoryClickCallback: (String) -> Unit,
    private val zone: Zone,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // A null UID becomes an empty string. A UID without "casino-" is passed whole. For
                // example, "casino-slots" gives "slots".
                onCategoryClickCallback.invoke(zone.categoryUID.orEmpty().substringAfterLast("casino-"))
            }

            else -> {
                onCategoryClickCallback.invoke(zone.categoryUID.orEmpty().substringAfterLast("casino-"))
            }
        }
    }
}
