// Stand-in for kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality under a renamed name (internal to the
// jar): decides whether two type constructors count as equal.
package checker

import types.TypeConstructor

interface TypeConstructorEquality {
    fun areEqual(c1: TypeConstructor, c2: TypeConstructor): Boolean
}
