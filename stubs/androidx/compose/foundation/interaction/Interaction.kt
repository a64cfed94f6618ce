// Stand-in for Jetpack Compose foundation interactions (androidx.compose.foundation.interaction, not served on
// Maven Central).
package androidx.compose.foundation.interaction

interface Interaction

interface InteractionSource

class MutableInteractionSource : InteractionSource {
    val interactions = ArrayList<Interaction>()

    fun tryEmit(interaction: Interaction): Boolean = interactions.add(interaction)
}
