// Stand-in for kotlin-reflect's descriptor API under a renamed name (internal): a class as a declaration.
package descriptorapi

interface DeclarationDescriptor

interface ClassDescriptor : DeclarationDescriptor
