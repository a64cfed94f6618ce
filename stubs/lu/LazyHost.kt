// Stand-in for a renamed Kotlin standard-library helper (LazyKt, shrunk names): hands on to the real lazy.
package lu

object i_2 {
    @JvmStatic fun a(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
