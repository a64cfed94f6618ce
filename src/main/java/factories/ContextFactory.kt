package factories

import android.content.Context
import app.lorlario.LorlaRio

/**
 * Makes the LorlaRio web view an account modal shows (the presenters' lorlaRioFactory).
 */
interface ContextFactory {
    fun create(context: Context): LorlaRio
}
