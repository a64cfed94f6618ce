/*
 * Invokes the switching lambda twice against a controller that only records actions: once with a
 * zone whose exclusive category is casino-slots and once with no zone. It expects
 * CategorySelectedAction("slots") and then CategorySelectedAction(null).
 */
package lobby

import actions.CategorySelectedAction
import app.lobby.callbacks.SwitchingLambda
import com.example.lobbyview.data.repository.model.ExclusiveZoneItem
import com.example.lobbyview.data.repository.model.ZoneItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchingLambdaTest {
    @Test
    fun exclusiveZoneCategoryReachesTheLobbyWithoutItsPrefix() {
        val actions = mutableListOf<Any>()
        val lobby = object : LobbyController {
            override fun onAction(action: Any) {
                actions.add(action)
            }
        }
        SwitchingLambda(3, lobby, ZoneItem(exclusiveZoneItem = ExclusiveZoneItem(description = null, category = "casino-slots"))).invoke()
        SwitchingLambda(3, lobby, null).invoke()
        // The list keeps call order, so the action from the null zone must come second.
        assertEquals(listOf(CategorySelectedAction("slots"), CategorySelectedAction(null)), actions)
    }
}
