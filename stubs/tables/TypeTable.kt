// Stand-in for kotlin-reflect's metadata TypeTable under a renamed name (internal to the jar), plain: the
// types of one class's metadata, by index.
package tables

class TypeTable(val types: List<Any>) {
    operator fun get(index: Int): Any = types[index]
}
