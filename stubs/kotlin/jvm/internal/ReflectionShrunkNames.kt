// Stand-in for shrunk Kotlin stdlib reflection internals (kotlin.jvm.internal under R8's names):
// k0 = ReflectionFactory (e = property1), w_2 = PropertyReference1Impl; each hands on to the stdlib class.
package kotlin.jvm.internal

import kotlin.reflect.KProperty1

open class k0 : ReflectionFactory() {
    fun e(reference: PropertyReference1): KProperty1<*, *> = property1(reference)
}

open class w_2(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags)
