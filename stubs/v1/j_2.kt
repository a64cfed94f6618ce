// Stand-in for Kotlin's Function2 under R8's shrunk name (v1.j_2): a node setter (node, value), as
// ComposeUiNode's setters (v1.l_2) are typed.
package v1

typealias j_2 = (Any?, Any?) -> Unit
