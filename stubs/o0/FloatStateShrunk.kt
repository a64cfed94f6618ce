// Stand-in for the Compose runtime's MutableState<Float> under R8's shrunk name (o0.e1_2): the float a
// composition reads and an animation writes (the runtime stand-in's MutableState).
package o0

typealias e1_2 = androidx.compose.runtime.MutableState<Float>
