// Stand-in for kotlin-reflect's Java package fragment under a renamed name (internal to the jar), plain: the
// package's name and its binary classes by name.
package packages

class PackageFragment(val fqName: String, val contents: Map<String, Any?>) {
    override fun toString(): String = "package $fqName"
}
