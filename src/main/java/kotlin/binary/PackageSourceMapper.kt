/*
 * Reports source information for a package fragment and renders it as the fragment followed by its
 * content keys, e.g. "frag: [a, b]".
 */
package kotlin.binary

import descriptors.SourceReporter
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import packages.PackageFragment

class PackageSourceMapper(val packageFragment: PackageFragment) : SourceReporter {
    override fun reportNoSourceFile() {
        SourceFile.NO_SOURCE_FILE
    }

    override fun toString(): String {
        val packageFragment = packageFragment
        val builder = StringBuilder()
        builder.append(packageFragment)
        builder.append(": ")
        // Only the keys are printed; the content values are left out.
        val keysFromCollection = packageFragment.contents.keys
        builder.append(keysFromCollection)
        return builder.toString()
    }
}
