// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package names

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
