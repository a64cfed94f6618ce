// Stand-in for kotlin-reflect's NoLookupLocation under a renamed name (internal, plain).
package lookup

enum class LookupLocation {
    FROM_JAVA_LOADER,
}
