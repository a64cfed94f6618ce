/*
 * Walks the list passed in and calls toString on each jackpot; a non-List argument makes the cast
 * throw.
 */
package app.lobby

import com.example.lobbyview.igt.prisatia.data.model.IgtJackpot

object JackpotLogAction : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        for (jackpot in (p1 as List<IgtJackpot>)) {
            jackpot.toString()
        }
    }
}
