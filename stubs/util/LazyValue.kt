// Stand-in for Glide's GlideSupplier (Glide is served only as an AAR): a value supplied on request.
package util

interface LazyValue {
    fun get(): Any?
}
