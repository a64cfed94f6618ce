// Stand-in for the Compose runtime's CompositionLocal under R8's shrunk name (o0.m3_2, not served on Maven Central):
// the stand-in runtime's CompositionLocal, whose current value the composer's m reads.
package o0

typealias m3_2 = androidx.compose.runtime.CompositionLocal<*>
