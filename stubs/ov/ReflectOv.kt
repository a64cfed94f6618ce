// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package ov

import pv.i_2 as Annotations

enum class c0_2 { FINAL, SEALED, OPEN, ABSTRACT }
enum class h_2 { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT }
open class m_2
open class k_2 : m_2()
open class x_2 : m_2() {
    /** getUserData (AppHelper's type enhancement). */
    @JvmField val userData: MutableMap<Any?, Any?> = HashMap()

    fun a0(key: Any?): Any? = userData[key]
}
open class l_2 : x_2() {
    fun O(): Boolean = false
    fun e(): k_2 = k_2()
}
open class g_2 : k_2()
open class i_2 : m_2() {
    val annotations: Annotations = Annotations()
}
