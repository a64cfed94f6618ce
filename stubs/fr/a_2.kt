// Stand-in for Ktor's TypeInfo under its shrunk name (fr.a_2): a the class, b the reflected type, c the Kotlin type
// where known.
package fr

import kotlin.reflect.KClass
import kotlin.reflect.KType

class a_2(@JvmField val a: KClass<*>, @JvmField val b: java.lang.reflect.Type, @JvmField val c: KType?)
