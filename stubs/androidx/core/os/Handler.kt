// Stand-in for AndroidX core-ktx (not served on Maven Central): Handler.postDelayed with a lambda.
@file:JvmName("HandlerKt")

package androidx.core.os

import android.os.Handler

inline fun Handler.postDelayed(
    delayInMillis: Long,
    token: Any? = null,
    crossinline action: () -> Unit,
): Runnable {
    val runnable = Runnable { action() }
    if (token == null) {
        postDelayed(runnable, delayInMillis)
    } else {
        postDelayed(runnable, token, delayInMillis)
    }
    return runnable
}
