// Stand-in for a renamed kotlinx-serialization internal (enum descriptors, shrunk names), plain: only the
// members that app.lobby.callbacks.SwitchingLambda names.
package gy

class a0_2(@JvmField val c: Any?, @JvmField var d: Any?)

class z_2(val serialName: String, val elementsCount: Int) : ey.g_2 {
    /** The element names (read by workflow.ResultFallbackFunction kind 2). */
    @JvmField val e: Array<String?> = arrayOfNulls(elementsCount)
    fun j(name: String, isOptional: Boolean) {}
}
