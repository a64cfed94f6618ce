// Stand-in for a kotlin-reflect descriptor under a renamed name (internal to the jar), plain: the value that
// ui2.ItemViewBinding.getPrimaryDescriptor reads from the deserializer components.
package descriptors

interface PrimaryDescriptor
