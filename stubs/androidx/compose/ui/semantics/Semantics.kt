// Stand-in for Jetpack Compose semantics (androidx.compose.ui.semantics, not served on Maven Central): the
// properties block runs on a receiver that records what it was told.
package androidx.compose.ui.semantics

import androidx.compose.ui.BlockModifier
import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver : a2.w_2 {
    val properties = HashMap<String, Any?>()

    /** The shrunk set (a2.w_2.d): records the value under the key's name. */
    override fun d(key: a2.SemanticsKey<*>, value: Any?) {
        properties[key.name] = value
    }
}

fun SemanticsPropertyReceiver.invisibleToUser() {
    properties["InvisibleToUser"] = Unit
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = properties["ContentDescription"] as String? ?: ""
    set(value) {
        properties["ContentDescription"] = value
    }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(BlockModifier(SemanticsPropertyReceiver().apply(properties)))

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(ClearAndSetSemanticsElement(properties))

class ClearAndSetSemanticsElement(val properties: SemanticsPropertyReceiver.() -> Unit) : Modifier.Element
