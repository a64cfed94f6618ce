// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk names, plain: no player runs in this
// build; l_2 = a listener event dispatcher (c = its listener).
package b8

open class l_2(@JvmField val c: Any?)
