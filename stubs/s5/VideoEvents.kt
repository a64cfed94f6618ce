// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk names, plain: no player runs in this
// build; f_2 = VideoRendererEventListener.EventDispatcher (b = its listener), x_2 = VideoRendererEventListener.
package s5

interface x_2

open class f_2(@JvmField val b: x_2?)
