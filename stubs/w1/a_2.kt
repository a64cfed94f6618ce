// Stand-in for Jetpack Compose under R8's shrunk names (not served on Maven Central): a_2 = a composable
// lambda (a = invoke with the composer and its changed flags). Plain: there is no composition here.
package w1

import o0.m_2

fun interface a_2 {
    fun a(composer: m_2, changed: Int)
}
