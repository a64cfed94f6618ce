// Stand-in for Jetpack Compose runtime node helpers under R8's shrunk names (not served on Maven Central):
// e_2 = Applier, l2_2 = SkippableUpdater (a = its composer).
package o0

/** Applier: applies node changes (plain: no tree is built). */
interface e_2

class l2_2(@JvmField val a: q_2)
