package tech.solnovia

import android.app.PendingIntent
import android.os.Build

/**
 * FLAG_MUTABLE where the platform requires a mutability flag (Android 12 and later), else none.
 */
fun getPendingIntentMutableFlagOrZero(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
