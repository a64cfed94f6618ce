/*
 * Makes text clickable so it opens the eligible states link in a viewing app.
 */
package app.alrador

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import app.session3.NetworkClient
import com.mohegan.casino.R

class EligibleStatesSpan(val networkClient: NetworkClient) : ClickableSpan() {

    override fun onClick(widget: View) {
        val hostApp = networkClient.activity
        // The link is read from a string resource through the network client's activity.
        val url = hostApp.getString(R.string.eligible_states_url)
        val i = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        hostApp.startActivity(i)
    }
}
