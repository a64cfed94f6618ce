package lobby

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding2.DescriptionBinding
import app.ui.binding2.DescriptionBindingImpl
import app.ui.binding2.SwimlaneItemBinding
import app.ui.binding2.SwimlaneItemBindingBase
import com.mohegan.casino.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
