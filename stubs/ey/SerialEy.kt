// Stand-in for a renamed kotlinx-serialization internal (enum descriptors, shrunk names), plain: only the
// members that app.lobby.callbacks.SwitchingLambda names.
package ey

interface g_2

class o_2 {
    companion object {
        @JvmField val d: Any = Any()
    }
}
