package keyvaluestore

import android.content.SharedPreferences

/**
 * The geolocation SDK's key-value store: the app's default SharedPreferences.
 */
open class DotVisibilityTask(val sharedPreferences: SharedPreferences)

/** The same store under the name its builders use. */
typealias ContextHolder = DotVisibilityTask
