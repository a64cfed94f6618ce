// Stand-in for an R8-outlined Kotlin null check (kotlin.jvm.internal.Intrinsics) under the shrunk name
// app.dispatch2.OutlinedCalls: throws the NullPointerException for a null value.
package app.dispatch2

object OutlinedCalls {
    fun failWith(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
