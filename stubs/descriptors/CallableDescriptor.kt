// Stand-in for kotlin-reflect's callable and type-parameter descriptors under renamed names (internal to the
// jar), plain: a type parameter knows its declaring callable and its position.
package descriptors

interface CallableDescriptor

interface TypeParameterDescriptor {
    fun getContainingDeclaration(): Any?
    fun getIndex(): Int
}
