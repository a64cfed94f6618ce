package binding

import java.util.HashMap

/**
 * Small shared helpers: the layout-tag map entries of the data-binding registry
 * (app/casino/settings/LayoutRegistry) and a parameter check.
 */
object MapBinder {

    /**
     * Puts two layout tags into the registry map, each mapped to its layout id.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun putEntries(firstLayoutId: Int, data: HashMap<*, *>, firstTag: String, secondLayoutId: Int, secondTag: String) {
        val map = data as HashMap<Any?, Any?>
        map[firstTag] = firstLayoutId
        map[secondTag] = secondLayoutId
    }

    /**
     * A null value throws NullPointerException; any other value passes.
     */
    @JvmStatic
    fun bind(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
