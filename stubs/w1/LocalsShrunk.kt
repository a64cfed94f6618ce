// Stand-in for Jetpack Compose UI's composition locals under R8's shrunk names (not served on Maven Central):
// c1_2.b = LocalContext, s1_2.e = LocalDensity (the display's density from the system resources).
package w1

object c1_2 {
    @JvmField
    val b: o0.m3_2 = androidx.compose.ui.platform.LocalContext
}

object s1_2 {
    @JvmField
    val e: o0.m3_2 = androidx.compose.runtime.staticCompositionLocalOf {
        app.density.b_2(android.content.res.Resources.getSystem().displayMetrics.density)
    }
}
