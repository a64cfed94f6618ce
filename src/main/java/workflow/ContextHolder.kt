/*
 * Keeps the given Context as passed, with the static-field lint warning suppressed.
 */
package workflow

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
internal class ContextHolder(context: Context) {

    val context = context
}
