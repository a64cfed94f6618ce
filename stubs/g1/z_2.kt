// Stand-in for Jetpack Compose graphics' ImageBitmap under R8's shrunk name (g1.z_2, not served on Maven Central).
package g1

interface z_2
