// Stand-in for kotlin-reflect's name model under renamed names (internal): Name is one simple name, ClassId a
// class's package and its name relative to it (nested names joined by dots).
package names

import structure.FqName

class Name(private val value: String) {
    fun asString(): String = value

    override fun toString(): String = value

    override fun equals(other: Any?): Boolean = other is Name && other.value == value

    override fun hashCode(): Int = value.hashCode()
}

class ClassId(val packageFqName: FqName, val relativeName: FqName, val isLocal: Boolean = false) {
    constructor(packageFqName: FqName, name: Name) : this(packageFqName, FqName(name.asString()))

    fun createNestedClassId(name: Name): ClassId =
        ClassId(packageFqName, FqName(relativeName.asString() + "." + name.asString()), isLocal)

    fun asString(): String =
        if (packageFqName.isRoot()) relativeName.asString() else packageFqName.asString() + "." + relativeName.asString()

    override fun toString(): String = asString()

    override fun equals(other: Any?): Boolean =
        other is ClassId && other.packageFqName == packageFqName && other.relativeName == relativeName && other.isLocal == isLocal

    override fun hashCode(): Int = asString().hashCode()
}
