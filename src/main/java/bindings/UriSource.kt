package bindings

import android.view.View

/**
 * A merged view binding: kind tells which layout it was made for (12: activity_modal, whose root is
 * the fragment container itself).
 */
class UriSource(val kind: Int, val root: View, val container: View)
