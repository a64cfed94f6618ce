// Stand-in for Jetpack Compose lazy-grid internals under shrunk names; Compose is not served.
package lazygrid

import lazylayout.KeyIndexMap
import lazylayout.LayoutItemProvider
import lazylayout.ScrollPosition

class GridIntervalContent(val itemCount: Int)

class GridState(val scrollPosition: ScrollPosition)

class GridItemProvider(val state: GridState, val content: GridIntervalContent, val keyIndexMap: KeyIndexMap) :
    LayoutItemProvider {
    override val itemCount: Int get() = content.itemCount
}
