// Compose's Alignment constants and the empty Modifier under R8's renamed package uibase: the androidx stand-ins.
package uibase

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

object EmptyModifier {
    @JvmField
    val instance: Modifier = androidx.compose.ui.Modifier
}
