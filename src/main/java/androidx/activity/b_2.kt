package androidx.activity

import com.valtavik.template.alrador.AlraDorNotificationService

/**
 * A merged Runnable of the app (R8 host under a library package): [kind] picks what it runs for
 * [owner]. 28: the reality-check service's due check.
 */
class b_2(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            28 -> (owner as AlraDorNotificationService).checkAlraDor()
        }
    }
}
