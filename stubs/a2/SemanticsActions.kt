// Stand-in for Jetpack Compose UI semantics actions under R8's shrunk names (package a2; Compose is not served):
// k_2 = SemanticsConfiguration (d = set; keeps the values), a_2 = AccessibilityAction (label, action),
// j_2 = SemanticsActions (v = PageUp, w = PageLeft, x = PageDown, y = PageRight).
package a2

open class k_2 : w_2 {
    val values: MutableMap<SemanticsKey<*>, Any?> = LinkedHashMap()

    override fun d(key: SemanticsKey<*>, value: Any?) {
        values[key] = value
    }
}

class a_2(@JvmField val a: String?, @JvmField val b: Function<*>?)

object j_2 {
    @JvmField
    val v = SemanticsKey<a_2>("PageUp")

    @JvmField
    val w = SemanticsKey<a_2>("PageLeft")

    @JvmField
    val x = SemanticsKey<a_2>("PageDown")

    @JvmField
    val y = SemanticsKey<a_2>("PageRight")
}
