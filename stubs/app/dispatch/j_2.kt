// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk names, plain: no player runs in this
// build; j_2 = a listener event of the analytics collector: the event time, the input format and the decoder
// reuse evaluation; kind 0 = video, 1 = audio input format changed.
package app.dispatch

class j_2(@JvmField val eventTime: Any?, @JvmField val format: Any?, @JvmField val evaluation: Any?, @JvmField val kind: Int)
