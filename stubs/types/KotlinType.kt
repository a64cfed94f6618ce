// Stand-in for kotlin-reflect's type model under renamed names (internal): a type and its constructor, whose
// declaration is the classifier.
package types

interface TypeConstructor {
    fun declarationDescriptor(): Any?
}

interface KotlinType {
    fun constructor(): TypeConstructor
}
