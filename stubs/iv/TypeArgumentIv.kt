// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's KType implementation, shrunk names), plain:
// only the member that workflow.ResultFallbackFunction's kind 1 (type-argument lookup) reads: b, the lazy
// computation of the Java type.
package iv

class s1_2(@JvmField val b: Function0<java.lang.reflect.Type?>?)
