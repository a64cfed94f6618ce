// Stand-in for kotlin-reflect's ReflectJavaClass under a renamed name (internal): a Java class seen
// through reflection.
package runtime

import structure.FqName
import structure.JavaClassModel

class ReflectJavaClass(@JvmField val klass: Class<*>) : JavaClassModel {
    /** Null for local and anonymous classes, which have no fully-qualified name. */
    fun fqName(): FqName? = if (klass.isLocalClass || klass.isAnonymousClass) null else FqName(klass.name.replace('$', '.'))

    fun name(): String = klass.simpleName
}
