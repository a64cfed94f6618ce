// Stand-in for the Kotlin standard library's Triple under R8's shrunk name lu.q_2 (a, b, c = first, second,
// third).
package lu

class q_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
