/*
 * Holds one Android Context, exposed read-only as context.
 */
package app.salesforce

import android.content.Context

class ContextHolder(val context: Context)
