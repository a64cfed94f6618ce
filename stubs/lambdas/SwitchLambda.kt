// Stand-in for a Compose lambda host under R8's renamed name lambdas.SwitchLambda (Compose is not served), kind 25:
// a calendar week-day cell's semantics, whose content description is the day's full name (the pair's first).
package lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SwitchLambda(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).contentDescription = (target as Pair<*, *>).first as String
    }
}
