// Stand-in for Jetpack Compose graphics' SolidColor brush under R8's shrunk name (g1.s0_2, not served on Maven
// Central): a brush of one colour, packed as Compose packs a Color.
package g1

class s0_2(@JvmField val value: Long)
