// Stand-in for Jetpack Compose runtime under R8's shrunk names (not served on Maven Central): g_2 = a
// composition that records which state objects changed (b = recordModificationsOf). Plain: nothing recomposes.
package rx

interface g_2 {
    fun b(values: Set<*>)
}
