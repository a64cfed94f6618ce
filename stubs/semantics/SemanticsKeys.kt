// Stand-ins for Compose's semantics properties under renamed names (Compose is not served; app.functions.
// SemanticsUpdater sets a lazy list's): a receiver of key/value pairs (SemanticsConfig is one), the keys, the scroll
// range, the collection's size and a labelled action. Plain data: nothing reads them for accessibility here.
package semantics

import app.functions.ScrollByAction
import layout.KeyIndexLookup
import scroll.ScrollToIndexAction

interface SemanticsReceiver {
    operator fun <T> set(key: SemanticsKey<T>, value: T)
}

class SemanticsKey<T>(val name: String) {
    fun setValue(receiver: SemanticsReceiver, value: T) {
        receiver[this] = value
    }

    override fun toString(): String = "SemanticsKey: $name"
}

object SemanticsKeys {
    @JvmField val traversalGroup = SemanticsKey<Boolean>("IsTraversalGroup")
    @JvmField val indexForKey = SemanticsKey<KeyIndexLookup>("IndexForKey")
    @JvmField val verticalScrollRange = SemanticsKey<ScrollRange>("VerticalScrollAxisRange")
    @JvmField val horizontalScrollRange = SemanticsKey<ScrollRange>("HorizontalScrollAxisRange")
    @JvmField val collectionInfo = SemanticsKey<CollectionDescription>("CollectionInfo")
}

object SemanticsActionKeys {
    @JvmField val scrollBy = SemanticsKey<LabeledAction<ScrollByAction>>("ScrollBy")
    @JvmField val scrollToIndex = SemanticsKey<LabeledAction<ScrollToIndexAction>>("ScrollToIndex")
}

/** How far a scrollable is scrolled and can scroll, along one axis. */
class ScrollRange(val value: () -> Float, val maxValue: () -> Float, val reverseScrolling: Boolean = false)

/** A collection's size in rows and columns (-1 where unknown). */
class CollectionDescription(val rowCount: Int, val columnCount: Int)

/** An accessibility action with its label. */
class LabeledAction<T>(val label: String?, val action: T?)
