// Stand-in for Koin Android's merged lambdas (R8 host functions.FunctionAdapter): kind 21 is the
// parameters definition that hands a view model factory's CreationParams to the scope.
package functions

import org.koin.core.parameter.ParametersHolder

class FunctionAdapter(private val target: Any?, private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        21 -> target as ParametersHolder
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
