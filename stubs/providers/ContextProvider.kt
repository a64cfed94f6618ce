// Stand-in for Glide's connectivity-manager supplier lambda (Glide is served only as an AAR, R8 merged the
// lambda under a kind number): supplies the context's system service (kind 10: the ConnectivityManager).
package providers

import android.content.Context
import util.LazyValue

class ContextProvider(val owner: Any, private val context: Context, private val kind: Int) : LazyValue {
    override fun get(): Any? = when (kind) {
        10 -> context.getSystemService(Context.CONNECTIVITY_SERVICE)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
