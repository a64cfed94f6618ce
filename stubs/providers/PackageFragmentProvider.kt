// Stand-in for kotlin-reflect's PackageFragmentProvider under a renamed name (internal, plain).
package providers

import structure.FqName

interface PackageFragmentProvider {
    fun getPackageFragments(fqName: FqName): List<Any?>
}
