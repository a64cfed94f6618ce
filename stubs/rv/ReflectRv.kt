// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package rv

class g0_2 {
    fun d(): nv.k_2 = nv.k_2()
}

class n_2(
    containingDeclaration: ov.m_2,
    name: Any?,
    modality: ov.c0_2,
    kind: ov.h_2,
    supertypes: Any?,
    storageManager: dx.u_2,
) : ov.k_2() {
    fun r0(scope: Any?, constructors: Any?, primaryConstructor: Any?) {}
}
