// Stand-in for kotlin-reflect's LazyJavaPackageFragment under a renamed name (internal, plain): its
// Java scope finds a class of the package.
package fragments

import descriptors.ClassDescriptor
import structure.JavaClassModel

interface PackageFragment {
    val javaScope: JavaScope
}

interface JavaScope {
    val packageScope: PackageScope
}

interface PackageScope {
    fun findClassifier(name: String, javaClass: JavaClassModel): ClassDescriptor?
}
