// Stand-in for shrunk Kotlin stdlib array helpers (kotlin.collections ArraysKt under R8's name e_2):
// each member hands on to the stdlib function it was renamed from.
package kotlin.collections

object e_2 {
    /** first() */
    @JvmStatic
    fun <T> u(array: Array<out T>): T = array.first()

    /** toList() */
    @JvmStatic
    fun <T> M(array: Array<out T>): List<T> = array.toList()
}
