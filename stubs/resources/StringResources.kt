// Stand-in for Jetpack Compose UI's stringResource under a renamed name (resources.StringResources, not served on
// Maven Central): the compiled call (id, composer), the string from the current context's resources.
package resources

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Any?): String = androidx.compose.ui.res.stringResource(id)
}
