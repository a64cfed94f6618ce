package app.doctor

import app.doctor2.NetworkClient

/**
 * Runs when the doctor screen finished a transition. Kind 0: the screen is up (launchDoctor);
 * kind 1: it is hidden. Either way the doctor is no longer launching and the callback goes on.
 */
class DoctorCompletion(
    val host: NetworkClient,
    val callback: Function0<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        host.launching = false
        callback.invoke()
    }
}
