// Stand-in for Jetpack Compose graphics' Color under R8's shrunk name g1.r_2 (not served on Maven
// Central): the packed colour value.
package g1

class r_2(@JvmField val value: Long)
