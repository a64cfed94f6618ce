/*
 * Hosts GameInfoFragment in a Robolectric AppCompatActivity and drives its UI by calling
 * GameInfoCallback directly with kinds 3, 4 and 5. It then reads every result back from the
 * fragment's binding.
 */
package app.gameinfo

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.io.MultiRoleAdapter
import com.example.lobbyview.data.model.FDDescription
import com.example.lobbyview.data.model.FDFooterCategory
import com.example.lobbyview.data.model.FDFooterData
import com.example.lobbyview.data.model.FDFooterTextParagraph
import com.example.lobbyview.data.model.FDFooterTextParagraphData
import com.example.lobbyview.data.repository.model.Footer
import com.example.lobbyview.data.repository.model.GameInfo
import com.example.lobbyview.data.repository.model.GameInfoItem
import lobby.footer.ViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameInfoScreenTest {

    // The loaded game info (GameInfoFragment's observer, GameInfoCallback kind 3) shows the description
    // headline and paragraphs, and the footer's notice + legal text; kinds 4/5 toggle progress and error.
    @Test
    fun gameInfoShowsDescriptionAndFooter() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The container needs an id so the fragment transaction can find it as the fragment's
        // parent view.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = GameInfoFragment()
        // Assigned before commitNow runs the fragment's lifecycle.
        fragment.factory = ViewModelFactory(MultiRoleAdapter(null, 0), MultiRoleAdapter(null, 0))
        // commitNow runs the transaction synchronously, so the fragment's binding exists before
        // the callbacks below touch it.
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()

        val item = GameInfoItem(
            label = "None",
            seoGameDescriptionHeadline = "Lucky Sevens",
            seoGameDescription = listOf(FDDescription("paragraph", "Three reels.", null), FDDescription("paragraph", "Five lines.", null))
        )
        val footerData = FDFooterData(
            listOf(FDFooterTextParagraph("Play responsibly", listOf(FDFooterTextParagraphData("Gambling problem? Call us.")))),
            null, null, null, null, null, null, listOf(FDFooterCategory(null, emptyList()))
        )
        GameInfoCallback(fragment, 3).invoke(GameInfo(gameInfoItem = item, footer = Footer("footer", footerData)))
        // Kind 4 with false hides the progress bar.
        GameInfoCallback(fragment, 4).invoke(false)
        // Kind 5 with true shows the error text.
        GameInfoCallback(fragment, 5).invoke(true)

        val binding = fragment.binding
        assertEquals("Lucky Sevens", binding.headingText.text.toString())
        // Each FDDescription becomes one adapter item, so two paragraphs give two.
        assertEquals(2, binding.descriptionRecycler.adapter!!.itemCount)
        // The paragraph's data lines come first, then a blank line, then the paragraph title:
        // "Gambling problem? Call us." + "\n\n" + "Play responsibly".
        assertEquals("Gambling problem? Call us.\n\nPlay responsibly", binding.footerBinding.textsTextView.text.toString())
        // A single footer category with no links still yields one adapter item.
        assertEquals(1, binding.footerBinding.linksRecyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.errorText.visibility)
    }
}
