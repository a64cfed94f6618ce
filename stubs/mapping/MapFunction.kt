// Stand-in for AndroidX arch core's Function<I, O> (androidx.arch.core.util.Function, not served on Maven
// Central) under R8's shrunk name mapping.MapFunction: maps one value to another.
package mapping

interface MapFunction {
    fun apply(t: Any?): Any?
}
