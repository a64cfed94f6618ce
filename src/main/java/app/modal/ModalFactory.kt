/*
 * Two fixed no-argument functions chosen by kind: kind 0 returns Unit as a no-op callback, and any
 * other kind builds a ModalLoader.
 */
package app.modal

import ioc.DefaultCoreIoC

class ModalFactory(private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> return Unit
            else -> return ModalLoader(DefaultCoreIoC.instance)
        }
    }

    companion object {
        val NO_OP = ModalFactory(0)
        val PRESENTER_FACTORY = ModalFactory(1)
    }
}
