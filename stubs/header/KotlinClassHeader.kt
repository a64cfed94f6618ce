// Stand-in for kotlin-reflect's Kotlin class header under a renamed name (internal): what a class's
// kotlin.Metadata annotation says it is, as kotlin-reflect's own KotlinClassHeader.Kind (Metadata.kind: 1 class,
// 2 file facade, 3 synthetic class, 4 multi-file facade, 5 multi-file part).
package header

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind

class KotlinClassHeader(val kind: Kind, val metadataVersion: IntArray)
