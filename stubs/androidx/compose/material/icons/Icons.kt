// Stand-in for Jetpack Compose Material icons (androidx.compose.material.icons, not served on Maven Central):
// icons are named vectors.
package androidx.compose.material.icons


object Icons {
    object Filled
    object Default
}

