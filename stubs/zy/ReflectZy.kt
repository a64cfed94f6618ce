// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package zy

import kotlinx.coroutines.flow.distinctUntilChanged

object a_2 {
    /** kotlinx.coroutines' Flow.distinctUntilChanged under its shrunk name (app.dallario.SetupLogCollector). */
    @JvmStatic fun K(flow: kotlinx.coroutines.flow.Flow<Any?>): kotlinx.coroutines.flow.Flow<Any?> =
        flow.distinctUntilChanged()

    @JvmStatic fun U(module: Any?, name: Any?, settings: Any?): ex.f0_2 = ex.f0_2()

    /** Variance to TypeVariance (AppHelper's type enhancement). */
    @JvmStatic fun H(variance: Any?): hx.m_2 = variance as? hx.m_2 ?: hx.m_2.INV

    /** computeJvmDescriptor (AppHelper's type enhancement): the stand-in descriptors carry no names. */
    @JvmStatic fun E(descriptor: Any?, mode: Int): String = ""
}
