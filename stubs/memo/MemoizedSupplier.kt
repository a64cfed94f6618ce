// Stand-in for Glide's GlideSuppliers.memorize (Glide is served only as an AAR): asks its delegate once and
// keeps the value.
package memo

import util.LazyValue

class MemoizedSupplier(private val delegate: LazyValue) : LazyValue {
    @Volatile
    private var value: Any? = null

    override fun get(): Any? {
        if (value == null) {
            synchronized(this) {
                if (value == null) {
                    value = delegate.get()
                }
            }
        }
        return value
    }
}
