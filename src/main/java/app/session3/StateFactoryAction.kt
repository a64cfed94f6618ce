/*
 * Builds a new state holder on every invoke. Indices 3, 4, 6, 7 and 12 get a SingleLiveEvent, and
 * every other index, including negatives and values above 13, gets a MutableLiveData. The
 * companion keeps one shared factory per index from 0 to 13 and gives eleven of them role names.
 * Because each invoke creates a new holder, sharing a factory never shares a holder.
 */
package app.session3

import androidx.lifecycle.MutableLiveData
import app.lobby3.SingleLiveEvent

class StateFactoryAction(private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> createLiveData()
            1 -> createLiveData()
            2 -> createLiveData()
            3 -> createState()
            4 -> createState()
            5 -> createLiveData()
            6 -> createState()
            7 -> createState()
            8 -> createLiveData()
            9 -> createLiveData()
            10 -> createLiveData()
            11 -> createLiveData()
            12 -> createState()
            13 -> createLiveData()
            else -> createLiveData()
        }
    }

    private fun createState() = SingleLiveEvent<Any>()

    private fun createLiveData() = MutableLiveData<Any>()

    companion object {
        // Each INSTANCE_n holds index n, and the role names below refer to these same objects, so
        // they compare identical.
        val INSTANCE_0 = StateFactoryAction(0)
        val INSTANCE_1 = StateFactoryAction(1)
        val INSTANCE_2 = StateFactoryAction(2)
        val INSTANCE_3 = StateFactoryAction(3)
        val INSTANCE_4 = StateFactoryAction(4)
        val INSTANCE_5 = StateFactoryAction(5)
        val INSTANCE_6 = StateFactoryAction(6)
        val INSTANCE_7 = StateFactoryAction(7)
        val INSTANCE_8 = StateFactoryAction(8)
        val INSTANCE_9 = StateFactoryAction(9)
        val INSTANCE_10 = StateFactoryAction(10)
        val INSTANCE_11 = StateFactoryAction(11)
        // INSTANCE_11, INSTANCE_12 and INSTANCE_13 have no role name, so INSTANCE_12 is the only
        // single-event factory without one.
        val INSTANCE_12 = StateFactoryAction(12)
        val INSTANCE_13 = StateFactoryAction(13)

        // SessionViewModel's holders, by the order it declares them (TIMERS_STATE, SESSION_STATE,
        // DIALOG_LIVE_DATA and ERROR_STATE are single events).
        val LOGIN_STATE = INSTANCE_0
        val USER_STATE = INSTANCE_1
        val BALANCE_STATE = INSTANCE_2
        val TIMERS_STATE = INSTANCE_3
        val SESSION_STATE = INSTANCE_4
        val REALITY_STATE = INSTANCE_5
        val DIALOG_LIVE_DATA = INSTANCE_6
        val ERROR_STATE = INSTANCE_7
        val WALLET_STATE = INSTANCE_8
        val SESSION_DATA = INSTANCE_9
        val LOGIN_DATA = INSTANCE_10
    }
}
