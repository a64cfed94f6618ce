package json

import com.google.gson.Gson

/**
 * The one plain Gson that the app's models parse with, built on first use.
 */
object GsonHolder {
    @JvmStatic
    val gson: Lazy<Gson> = lazy { Gson() }
}
