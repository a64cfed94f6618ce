// Stand-in for Jetpack Compose UI's MeasurePolicy under R8's shrunk name (t1.o0_2, not served on Maven Central).
// Plain: nothing is measured.
package t1

interface o0_2
