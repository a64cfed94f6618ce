package lobby

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.lobby.ui.RmLoggedInHolder
import app.ui.binding2.DescriptionBinding
import app.ui.binding2.DescriptionBindingImpl
import app.ui.binding2.PromoCardBindingBase
import app.ui.binding2.SwimlaneItemBinding
import app.ui.binding2.SwimlaneItemBindingBase
import com.example.lobbyview.data.repository.model.CurrentDay
import com.example.lobbyview.data.repository.model.RewardsMachine
import com.mohegan.casino.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LobbyBindingsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    // The lobby's binder mapper turns a description row into its binding, with the text view it looks up.
    @Test
    fun descriptionRowInflatesToItsBinding() {
        val binding = DataBindingUtil.inflate<DescriptionBinding>(
            inflater, R.layout.lobby_description_item, FrameLayout(context), false
        )
        assertTrue(binding is DescriptionBindingImpl)
        assertSame(binding.descriptionText, binding.root.findViewById(R.id.description_textView))
    }

    // A trending row binds its included game card through the card's own binding.
    @Test
    fun trendingRowBindsItsIncludedGameCard() {
        val binding = DataBindingUtil.inflate<SwimlaneItemBindingBase>(
            inflater, R.layout.lobby_trending_item, FrameLayout(context), false
        )
        assertTrue(binding is SwimlaneItemBinding)
        assertNotNull(binding.gameCard)
        assertSame(binding.gameNumberImageView, binding.root.findViewById(R.id.game_number_image))
    }

    // A signed-in player's machine card with spins left: the spin count, the spins text and the time go to
    // their own text views, the theme's background to the background image and the bonus logo to the logo.
    @Test
    fun machineCardWithSpinsPutsEachPartInItsOwnView() {
        val binding = DataBindingUtil.inflate<PromoCardBindingBase>(
            inflater, R.layout.rewards_machine_loggedin_lobby, FrameLayout(context), false
        )
        RmLoggedInHolder(binding, {}, {}, "default", "default", "none")
            .bind(RewardsMachine(arrayListOf(), CurrentDay(3, 0), null), "04:30:00")
        shadowOf(Looper.getMainLooper()).idle()

        val root = binding.root
        assertEquals("3", root.findViewById<TextView>(R.id.rm_spins).text.toString())
        assertEquals(context.getString(R.string.rm_login_text, "3"), root.findViewById<TextView>(R.id.rm_text_logged_in).text.toString())
        assertEquals("04:30:00", root.findViewById<TextView>(R.id.rm_text_description_logged_in).text.toString())
        assertEquals(color(R.drawable.rm_background_logged_in), color(root.findViewById(R.id.rm_wth_spin_background)))
        assertEquals(color(R.drawable.rm_slots), color(root.findViewById(R.id.rm_logo_logged_in)))
    }

    private fun color(drawableId: Int) = (context.getDrawable(drawableId) as GradientDrawable).color!!.defaultColor

    private fun color(image: ImageView) = (image.drawable as GradientDrawable).color!!.defaultColor
}
