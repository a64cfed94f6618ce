// Stand-in for kotlin-reflect (served on Maven Central as org.jetbrains.kotlin:kotlin-reflect) under R8's
// shrunk names: c_2 is JvmPrimitiveType.
package vw

typealias c_2 = kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
