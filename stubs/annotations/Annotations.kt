// Stand-in for kotlin-reflect's annotation model under a renamed name (internal): an annotation as a descriptor.
package annotations

interface AnnotationDescriptor
