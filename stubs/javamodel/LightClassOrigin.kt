// Stand-in for kotlin-reflect's light class origin under a renamed name (internal): whether a Java class model
// came from source or from a Kotlin binary.
package javamodel

enum class LightClassOrigin {
    SOURCE,
    BINARY
}
