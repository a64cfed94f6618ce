// Stand-in for kotlin-reflect's Kotlin class header under renamed names (internal): what a class's
// kotlin.Metadata annotation says it is (Metadata.kind: 1 class, 2 file facade, 3 synthetic class, 4 multi-file
// facade, 5 multi-file part).
package header

enum class HeaderKind(val id: Int) {
    UNKNOWN(0), CLASS(1), FILE_FACADE(2), SYNTHETIC_CLASS(3), MULTIFILE_CLASS(4), MULTIFILE_CLASS_PART(5);

    companion object {
        fun getById(id: Int): HeaderKind = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}

class KotlinClassHeader(val kind: HeaderKind, val metadataVersion: IntArray)
