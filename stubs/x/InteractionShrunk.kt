// Jetpack Compose foundation's interactions under R8's shrunk names (package x, not served on Maven Central): the
// same stand-ins as androidx.compose.foundation.interaction's. m_2 = InteractionSource, n_2 = MutableInteractionSource.
package x

typealias m_2 = androidx.compose.foundation.interaction.InteractionSource

typealias n_2 = androidx.compose.foundation.interaction.MutableInteractionSource
