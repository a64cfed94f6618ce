/*
 * Supplies fresh, empty MutableLiveData instances as a Function0, so the companion instances can
 * be passed straight to lazy() by the view model.
 */
package app.gameinfo

import androidx.lifecycle.MutableLiveData

class LiveDataFactory<T>(private val index: Int) : Function0<MutableLiveData<T>> {
    fun createLiveData(): MutableLiveData<T> {
        // Every index yields the same kind of empty LiveData with no value set.
        return when (index) {
            0 -> MutableLiveData<T>()
            1 -> MutableLiveData<T>()
            2 -> MutableLiveData<T>()
            else -> MutableLiveData<T>()
        }
    }

    override fun invoke(): MutableLiveData<T> = createLiveData()
    companion object { val DEFAULT_FACTORY = LiveDataFactory<Boolean>(0); val SECOND_FACTORY = LiveDataFactory<Boolean>(1); val THIRD_FACTORY = LiveDataFactory<Boolean>(2); val FOURTH_FACTORY = LiveDataFactory<String>(3) }
}
