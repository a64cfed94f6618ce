/*
 * Supplies lazy initializers that each build a new, empty MutableLiveData; the companion holds the
 * instances that the view model passes to lazy() for its items, searching and region states.
 */
package lobby.search

import androidx.lifecycle.MutableLiveData

internal class LiveDataFactory(
    private val index: Int
) : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> = when (index) {
        0 -> createLiveData<Any?>()
        1 -> createLiveData<Any?>()
        else -> createLiveData<Any?>()
    }

    fun <T> createLiveData() = MutableLiveData<T>()

    companion object {
        val items = LiveDataFactory(0)
        val searching = LiveDataFactory(1)
        val region = LiveDataFactory(2)
    }
}
