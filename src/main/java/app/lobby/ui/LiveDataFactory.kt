/*
 * Supplies a new, empty MutableLiveData on every invoke. The six companion instances differ only
 * in their stored index and can be passed wherever a () -> MutableLiveData<Any> is expected.
 */
package app.lobby.ui

import androidx.lifecycle.MutableLiveData

class LiveDataFactory(private val index: Int) : () -> MutableLiveData<Any> {

    fun createLiveData(): MutableLiveData<Any> {
        return MutableLiveData()
    }

    override fun invoke(): MutableLiveData<Any> {
        return createLiveData()
    }

    companion object {
        val first = LiveDataFactory(0)
        val second = LiveDataFactory(1)
        val third = LiveDataFactory(2)
        val fourth = LiveDataFactory(3)
        val fifth = LiveDataFactory(4)
        val sixth = LiveDataFactory(5)
    }
}
