// Stand-in for Glide (an AAR that Maven does not put on the class path) under the renamed name the code calls:
// Resource, a value the engine hands out with its size, recycled when no longer used.
package engine

interface Resource<Z> {
    fun getResourceClass(): Class<Z>

    fun get(): Z

    fun getSize(): Int

    fun recycle()
}
