// Stand-in for Jetpack Compose UI tooling (androidx.compose.ui.tooling.preview, not served on Maven Central).
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview(val name: String = "", val showBackground: Boolean = false)
