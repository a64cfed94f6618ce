// Stand-in for Koin's KoinApplication and Koin under R8's shrunk names (pz.b_2, pz.a_2): a = the application's Koin
// (qz.KoinShrunk over the served koin-core's Koin), a(modules) = modules(list), which loads the modules with
// overrides allowed and no eager instances, as KoinApplication.modules does.
package pz

import org.koin.core.KoinApplication
import org.koin.core.module.Module

typealias a_2 = qz.KoinShrunk

class b_2 {
    private val application: KoinApplication = KoinApplication.init()

    @JvmField
    val a: a_2 = qz.KoinShrunk(application.koin)

    fun a(modules: List<Module>) {
        a.a(modules, true, false)
    }
}
