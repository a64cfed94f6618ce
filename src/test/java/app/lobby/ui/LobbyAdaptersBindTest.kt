/*
 * Robolectric tests that bind three lobby RecyclerView adapters by hand. Each test creates a
 * holder in a plain FrameLayout parent, calls onBindViewHolder for one position, and then reads
 * the bound views by id. They cover the footer link adapter, the swimlane adapter filled through
 * its items list, and the promotion adapter filled through zoneItems with a carousel slice of
 * action links. No RecyclerView is attached, so only view creation and binding run.
 */
package app.lobby.ui

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.lobby.AnalyticsGameLaunchAction
import app.lobby.LobbyFragment
import app.lobby.LobbyLambda
import app.lobby.TextEventAction
import app.lobby.ZoneGameLaunchAction
import com.example.lobbyview.data.model.FDFooterCategoryItem
import com.example.lobbyview.data.repository.model.CarouselBody
import com.example.lobbyview.data.repository.model.CarouselItem
import com.example.lobbyview.data.repository.model.Primary
import com.example.lobbyview.data.repository.model.PrimaryLink
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LobbyAdaptersBindTest {

    /**
     * The Robolectric application supplies the context for every parent layout.
     */
    private val context = RuntimeEnvironment.getApplication()

    // A footer link row shows its title; a row without a title is hidden.
    @Test
    fun footerLinksBindTitlesAndHideUntitledRows() {
        // The trailing lambda is left empty; no step in this test invokes it.
        val adapter = FooterLinksAdapter(
            listOf(FDFooterCategoryItem("Responsible Gaming", null), FDFooterCategoryItem(null, null))
        ) {}
        val parent = FrameLayout(context)

        // Each position gets its own holder so that the titled and untitled rows can be checked
        // separately.
        val titled = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
        val untitled = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }

        assertEquals(2, adapter.itemCount)
        assertEquals(
            "Responsible Gaming",
            titled.itemView.findViewById<TextView>(R.id.footerLinkTextView).text.toString()
        )
        // The second item's title is null, so its whole row is hidden rather than showing empty
        // text.
        assertEquals(View.GONE, untitled.itemView.visibility)
    }

    // Each swimlane card shows its game's name, description and copyright.
    @Test
    fun swimlaneCardsBindTheirGames() {
        val fragment = LobbyFragment()
        val adapter = SwimlaneAdapter(ZoneGameLaunchAction(fragment), TextEventAction(fragment))
        adapter.items.add(ZoneItem(name = "Lucky Reels", label = "None", nativeDescription = "Five reels", copyright = "(c) Studio"))
        // The second game is never bound; it only brings itemCount to 2.
        adapter.items.add(ZoneItem(name = "Gold Rush", label = "None"))

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)

        assertEquals(2, adapter.itemCount)
        assertEquals("Lucky Reels", holder.itemView.findViewById<TextView>(R.id.title_text_view).text.toString())
        assertEquals("Five reels", holder.itemView.findViewById<TextView>(R.id.native_description).text.toString())
        assertEquals("(c) Studio", holder.itemView.findViewById<TextView>(R.id.copyright).text.toString())
    }

    // A promotion banner with one action link shows that link on its primary button, wires it, and
    // hides the secondary button it has no text for.
    @Test
    fun promotionBannerBindsItsActionLink() {
        val fragment = LobbyFragment()
        val adapter = PromotionAdapter(LobbyLambda(fragment, 0), AnalyticsGameLaunchAction(fragment, 2), LobbyLambda(fragment, 0))
        // A slice of type "action_links" whose Primary carries both a link text and a Web link is
        // what binding turns into the primary button's text and click listener.
        val slice = CarouselBody(
            "action_links",
            Primary(primary_link_text = "Play now", primary_link = PrimaryLink("Web", "https://casino.example/promo"))
        )
        adapter.zoneItems.add(ZoneItem(carouselItem = CarouselItem("https://cdn.example/banner.png", listOf(slice))))

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)

        val primary = holder.itemView.findViewById<Button>(R.id.primaryButtonPromo)
        assertEquals("Play now", primary.text.toString())
        assertEquals(View.VISIBLE, primary.visibility)
        assertTrue(primary.hasOnClickListeners())
        // The Primary sets only primary_link_text, so the secondary button has no text and stays
        // gone.
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.secondaryButtonPromo).visibility)
    }
}
