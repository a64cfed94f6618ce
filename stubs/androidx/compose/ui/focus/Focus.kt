// Stand-in for Jetpack Compose focus (androidx.compose.ui.focus, not served on Maven Central): the callback is
// kept; nothing takes focus.
package androidx.compose.ui.focus

import androidx.compose.ui.BlockModifier
import androidx.compose.ui.Modifier

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
}

interface FocusManager {
    fun clearFocus(force: Boolean = false)
}

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(BlockModifier(onFocusChanged))
