package app.onboarding.terms

import async.Awaitable
import kotlin.jvm.internal.a_2

class WebViewToggleBridge(arity: Int, boundReceiver: Any, ownerClass: Class<*>, name: String, signature: String) : a_2(arity, boundReceiver, ownerClass, name, signature), Function1<Boolean, Unit> {
    /**
     * Forwards the flag to the bound receiver; a receiver that is not an Awaitable throws
     * ClassCastException.
     */
    override fun invoke(p1: Boolean) { (this.receiver as Awaitable).complete(p1) }
}
