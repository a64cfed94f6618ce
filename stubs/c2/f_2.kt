// Stand-in for Jetpack Compose's AnnotatedString under R8's shrunk name c2.f_2; Compose is not served.
package c2

class f_2(val text: String?) : CharSequence {
    private val value: String get() = text ?: ""
    override val length: Int get() = value.length
    override fun get(index: Int): Char = value[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = value.subSequence(startIndex, endIndex)
    override fun toString(): String = value
}
