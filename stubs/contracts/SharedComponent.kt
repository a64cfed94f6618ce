// Stand-in for AndroidX ViewBinding under a renamed name (not served on Maven Central): a binding
// gives its root view.
package contracts

import android.view.View

interface SharedComponent {
    fun getRoot(): View
}
