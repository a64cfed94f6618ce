// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk names, plain: no player runs in this
// build; u1_2 = AudioRendererEventListener.EventDispatcher (c = its listener).
package tt

open class u1_2(@JvmField val c: Any?)
