// Stand-in for Jetpack Compose UI semantics under R8's shrunk names (package a2); Compose is not served.
// w_2 = SemanticsPropertyReceiver (d = set), SemanticsKey = SemanticsPropertyKey (a = setValue),
// s_2 = SemanticsProperties (the keys the app sets directly), u_2 = the semantics setters (d = heading,
// e = contentDescription, f = role, g = text), f_2 = a key's marker value. Plain: the receiver keeps the values
// (androidx.compose.ui.semantics.SemanticsPropertyReceiver is a w_2, under the same property names).
// m_2.a = Modifier.semantics.
package a2

import androidx.compose.ui.BlockModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface w_2 {
    fun d(key: SemanticsKey<*>, value: Any?)
}

class SemanticsKey<T>(val name: String) {
    fun a(receiver: w_2, value: T) {
        receiver.d(this, value)
    }

    override fun toString(): String = "SemanticsKey: $name"
}

/** A marker value with no fields of its own. */
class f_2

object s_2 {
    @JvmField
    val e = SemanticsKey<String?>("e")

    @JvmField
    val k = SemanticsKey<f_2>("k")

    @JvmField
    val contentDescription = SemanticsKey<String?>("ContentDescription")

    @JvmField
    val heading = SemanticsKey<Unit>("Heading")

    @JvmField
    val role = SemanticsKey<Int>("Role")

    @JvmField
    val text = SemanticsKey<Any>("Text")
}

object u_2 {
    @JvmStatic
    fun d(receiver: w_2) {
        s_2.heading.a(receiver, Unit)
    }

    @JvmStatic
    fun e(receiver: w_2, value: String?) {
        s_2.contentDescription.a(receiver, value)
    }

    @JvmStatic
    fun f(receiver: w_2, role: Int) {
        s_2.role.a(receiver, role)
    }

    @JvmStatic
    fun g(receiver: w_2, value: Any) {
        s_2.text.a(receiver, value)
    }
}

object m_2 {
    /** Modifier.semantics: the block runs on a new receiver, which the modifier carries. */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<w_2, Unit>): Modifier =
        modifier.then(BlockModifier(SemanticsPropertyReceiver().also { properties(it) }))
}
