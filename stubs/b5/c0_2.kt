// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk names, plain: no player runs in this
// build; c0_2 = ExoPlayerImpl.ComponentListener (a = its player).
package b5

open class c0_2(@JvmField val a: app.adapter.f0_2) : s5.x_2
