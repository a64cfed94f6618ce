// Compose's Modifier under R8's renamed package uibase: the same stand-in as androidx.compose.ui.Modifier.
package uibase

typealias Modifier = androidx.compose.ui.Modifier
