// Stand-in for Jetpack Compose UI's TextDecoration companion under the name a compiled composable imports it by
// (n2.BiometricsDialogListener): defaultValue = TextDecoration.None (n2.j_2.a).
package n2

object BiometricsDialogListener {
    @JvmField
    val defaultValue: j_2 = j_2.a
}
