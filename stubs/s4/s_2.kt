// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk names, plain: no player runs in this
// build; s_2 = Format.
package s4

open class s_2(@JvmField val sampleMimeType: String?)
