// Stand-in for kotlin-reflect's reflected Java structure under renamed names (internal): a Java field, the
// reflected Java class, and the class id of a loaded class.
package javastructure

import kotlin.reflect.jvm.internal.impl.name.Name
import names.ClassId
import structure.FqName

class JavaField(val member: java.lang.reflect.Field) {
    val name: Name get() = Name.identifier(member.name)

    val isEnumEntry: Boolean get() = member.isEnumConstant
}

typealias ReflectJavaClass = runtime.ReflectJavaClass

object ReflectClassIds {
    fun classId(klass: Class<*>): ClassId {
        val outer = klass.declaringClass
        if (outer != null) return classId(outer).createNestedClassId(Name.identifier(klass.simpleName))
        val packageName = klass.`package`?.name ?: klass.name.substringBeforeLast('.', "")
        return ClassId(FqName(packageName), FqName(klass.simpleName), klass.isLocalClass || klass.isAnonymousClass)
    }
}
