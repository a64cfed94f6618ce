// Stand-in for Jetpack Compose lazy-list internals under shrunk names; Compose is not served.
package lazylist

import lazylayout.KeyIndexMap
import lazylayout.LayoutItemProvider
import lazylayout.ScrollPosition

class ListIntervalContent(val itemCount: Int)

class ListState(val scrollPosition: ScrollPosition)

class ListItemProvider(val state: ListState, val content: ListIntervalContent, val keyIndexMap: KeyIndexMap) :
    LayoutItemProvider {
    override val itemCount: Int get() = content.itemCount
}
