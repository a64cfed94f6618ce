// Compose's Modifier and Alignment under R8's renamed package app.identity: the same stand-ins as
// androidx.compose.ui.Modifier / Alignment.
package app.identity

typealias Modifier = androidx.compose.ui.Modifier
typealias Alignment = androidx.compose.ui.Alignment
