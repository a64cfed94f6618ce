// Stand-in for the Compose runtime's ComposableLambdaImpl under R8's shrunk name (w0.a_2, not served on Maven
// Central): a composable lambda made from its key, its block and whether it is tracked. Invoking it runs the block
// with the same arguments (a block of two, three or four arguments, the last two being the composer and the
// changed flags). Plain: nothing is tracked or recomposed.
package w0

import o0.m_2

class a_2(val key: Int, private val block: Any, val tracked: Boolean) :
    Function2<m_2, Int, Unit>, Function3<Any?, m_2, Int, Unit>, Function4<Any?, Any?, m_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m_2, changed: Int) {
        (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: m_2, changed: Int) {
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, composer: m_2, changed: Int) {
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, composer, changed)
    }
}
