// Stand-in for Jetpack Compose text input types under R8's shrunk names in app.dispatch2: OffsetMapping is the
// input stand-in's OffsetMapping; TextRange is the packed range (start in the high 32 bits, end in the low).
package app.dispatch2

typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping

class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = (packedValue and 0xffffffffL).toInt()
}
