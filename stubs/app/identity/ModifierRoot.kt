// Compose's Modifier companion (the empty modifier chain) under R8's renamed package app.identity.
package app.identity

object ModifierRoot {
    @JvmField
    val EMPTY: Modifier = androidx.compose.ui.Modifier
}
