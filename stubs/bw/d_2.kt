// Stand-in for a merged lambda class of Koin under R8's shrunk name (bw.d_2, a Function0 over one captured value and
// a case number). Only the case its caller uses is known: 22 = the scope's close block (the captured Scope closes).
package bw

import org.koin.core.scope.Scope

class d_2(private val target: Any?, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            22 -> (target as Scope).close()
            else -> throw IllegalStateException("case $id")
        }
    }
}
