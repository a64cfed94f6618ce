/*
 * Configures a semantics node for a scrollable collection. It marks the node as a traversal group,
 * stores the key-to-index lookup and places the scroll range on one axis. It then adds any scroll
 * actions that were supplied and sets the collection info.
 */
package app.functions

import layout.KeyIndexLookup
import scroll.ScrollToIndexAction
import semantics.CollectionDescription
import semantics.LabeledAction
import semantics.ScrollRange
import semantics.SemanticsActionKeys
import semantics.SemanticsConfig
import semantics.SemanticsKeys
import semantics.SemanticsReceiver

class SemanticsUpdater(
    val action: KeyIndexLookup,
    val replaceExisting: Boolean,
    val config: ScrollRange,
    val clickAction: ScrollByAction?,
    val longClickAction: ScrollToIndexAction?,
    val label: CollectionDescription,
) : (SemanticsReceiver) -> Unit {
    override fun invoke(semantics: SemanticsReceiver) {
        SemanticsKeys.traversalGroup.setValue(semantics, true)
        // The receiver must also be a SemanticsConfig, or this cast throws ClassCastException.
        val configuration = semantics as SemanticsConfig
        configuration.set(SemanticsKeys.indexForKey, action)
        // replaceExisting picks the axis: true stores config as the vertical scroll range, false
        // as the horizontal one.
        if (replaceExisting) {
            SemanticsKeys.verticalScrollRange.setValue(semantics, config)
        } else {
            SemanticsKeys.horizontalScrollRange.setValue(semantics, config)
        }
        // Each action is optional; a null one is skipped, and a present one is registered with a
        // null label.
        clickAction?.let {
            configuration.set(SemanticsActionKeys.scrollBy, LabeledAction(null, it))
        }
        longClickAction?.let {
            configuration.set(SemanticsActionKeys.scrollToIndex, LabeledAction(null, it))
        }
        SemanticsKeys.collectionInfo.setValue(semantics, label)
    }
}
