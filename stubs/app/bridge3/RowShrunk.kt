// Stand-in for Jetpack Compose foundation's Row internals under R8's shrunk names (app.bridge3, not served on Maven
// Central): f1_2.a = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer), k_2.a = Arrangement.Start.
// Plain: the measure policy measures nothing.
package app.bridge3

object f1_2 {
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Any?): t1.o0_2 = object : t1.o0_2 {}
}

object k_2 {
    @JvmField
    val a: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
}
