// Stand-in for the SVG decoder's document nodes under renamed names (the decoder library's element
// classes): a node with a tag name, and an element with an id.
package markup

interface Node {
    fun tagName(): String
}

open class IdentifiedNode(@JvmField var id: String? = null, private val tag: String = "") : Node {
    override fun tagName(): String = tag
}
