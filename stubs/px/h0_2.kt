// Stand-in for kotlinx.coroutines' CoroutineScope under its shrunk name (px.h0_2), for Kotlin callers.
package px

typealias h0_2 = kotlinx.coroutines.CoroutineScope
