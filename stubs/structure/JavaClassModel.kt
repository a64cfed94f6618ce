// Stand-in for kotlin-reflect's Java structure model under renamed names (internal): a Java class and a
// dotted fully-qualified name.
package structure

interface JavaClassModel

class FqName(private val name: String) {
    fun parent(): FqName = FqName(name.substringBeforeLast('.', ""))

    fun isRoot(): Boolean = name.isEmpty()

    fun asString(): String = name

    override fun toString(): String = name

    override fun equals(other: Any?): Boolean = other is FqName && other.name == name

    override fun hashCode(): Int = name.hashCode()
}
