// Stand-in for the stdlib's kotlin.jvm.internal.Reflection under R8's shrunk name j0_2: a = its factory.
package kotlin.jvm.internal

object j0_2 {
    @JvmField
    val a: ReflectionFactory = ReflectionFactory()
}
