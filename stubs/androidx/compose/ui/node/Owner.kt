// Stand-in for Jetpack Compose UI's Owner (androidx.compose.ui.node, not served on Maven Central): the view that
// owns a composition's layout nodes. Plain: nothing is laid out.
package androidx.compose.ui.node

interface Owner
