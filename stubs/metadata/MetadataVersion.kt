// Stand-in for kotlin-reflect's metadata version, name resolver and version requirement table under renamed
// names (internal to the jar), plain: only the members ui2.ItemViewBinding names.
package metadata

class MetadataVersion(val major: Int, val minor: Int, val patch: Int = 0) {
    override fun toString(): String = "$major.$minor.$patch"
}

interface NameResolver {
    fun getString(index: Int): String
}

class VersionRequirementTable(val requirements: List<Any>) {
    operator fun get(index: Int): Any? = requirements.getOrNull(index)
}
