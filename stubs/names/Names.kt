// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package names

/** A simple (one-segment) name. */
class SimpleName private constructor(private val name: String) {
    fun asString(): String = name

    override fun toString(): String = name
    override fun equals(other: Any?): Boolean = other is SimpleName && other.name == name
    override fun hashCode(): Int = name.hashCode()

    companion object {
        @JvmStatic
        fun identifier(name: String): SimpleName = SimpleName(name)
    }
}

/** A class id: package plus class name, as a dotted name. */
class QualifiedClassId private constructor(private val fqName: String) {
    fun asString(): String = fqName

    override fun toString(): String = fqName
    override fun equals(other: Any?): Boolean = other is QualifiedClassId && other.fqName == fqName
    override fun hashCode(): Int = fqName.hashCode()

    companion object {
        /** The id of a top-level class with this fully qualified name. */
        @JvmStatic
        fun topLevel(fqName: String): QualifiedClassId = QualifiedClassId(fqName)
    }
}
