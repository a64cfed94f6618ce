// Stand-in for Glide's ArrayPool under a renamed name (Glide is an AAR that Maven does not put on the
// class path): lends primitive arrays of at least the asked size and takes them back.
package arraypool

interface ArrayPool {
    fun <T> get(size: Int, arrayClass: Class<T>): T

    fun <T> put(array: T)
}
