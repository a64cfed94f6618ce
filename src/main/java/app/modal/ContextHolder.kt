package app.modal

import android.content.Context

/**
 * Gives the application context that modals are started from.
 */
interface ContextHolder {
    fun getAppContext(): Context
}
