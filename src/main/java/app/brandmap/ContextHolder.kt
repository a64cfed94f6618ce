/*
 * Holds an Android Context in a read-only property for later use.
 */
package app.brandmap

import android.content.Context

class ContextHolder (context: Context) {
   val context = context
}
