// Stand-in for Jetpack Compose lazy lists (androidx.compose.foundation.lazy, not served on Maven Central): the
// list runs every item's content once, in order.
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, itemContent: LazyItemScope.(index: Int) -> Unit)
}

private object ItemScope : LazyItemScope

private class ImmediateListScope : LazyListScope {
    override fun item(key: Any?, content: LazyItemScope.() -> Unit) {
        ItemScope.content()
    }

    /**
     * Keys are ignored, so duplicate keys do not throw as they do in Compose.
     */
    override fun items(count: Int, key: ((index: Int) -> Any)?, itemContent: LazyItemScope.(index: Int) -> Unit) {
        for (index in 0 until count) {
            ItemScope.itemContent(index)
        }
    }
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    crossinline itemContent: LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null) { index ->
    itemContent(items[index])
}

fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    ImmediateListScope().content()
}
