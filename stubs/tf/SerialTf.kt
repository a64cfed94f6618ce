// Stand-in for a renamed kotlinx-serialization internal (enum descriptors, shrunk names), plain: only the
// members that app.lobby.callbacks.SwitchingLambda names.
package tf

object d_2 {
    @JvmStatic fun N(serialName: String, kind: Any, typeParameters: Array<ey.g_2>, builder: Any?): ey.g_2 = object : ey.g_2 {}
}
