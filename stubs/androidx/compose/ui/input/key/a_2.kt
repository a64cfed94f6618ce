// Stand-in for Jetpack Compose UI's key helpers (androidx.compose.ui.input.key.KeyKt, not on Maven's
// class path) under R8's shrunk name a_2: a = Key(nativeKeyCode), the Android key code packed into
// the upper 32 bits of the key's value.
package androidx.compose.ui.input.key

object a_2 {
    @JvmStatic
    fun a(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32
}
