// Stand-in for kotlin-reflect's ClassId under a renamed name (internal): a class's package and its name relative
// to it (nested names joined by dots).
package names

import kotlin.reflect.jvm.internal.impl.name.Name
import structure.FqName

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
