package app.dispatch

import android.content.Context

/**
 * The context a dispatcher of this package was built for; its merged constructors take one and
 * keep only their kind.
 */
class ContextHolder(val context: Context)
