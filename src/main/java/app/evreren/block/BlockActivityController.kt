package app.evreren.block

import android.os.Handler
import android.os.Looper
import com.evreren.mobile_sdk.block.PXBlockActivity
import app.http.cache.e0_2
import app.http.cache.p0_2

class BlockActivityController{
    var listener: BlockActivityListener? = null

    fun dismissBlockActivity(activity: PXBlockActivity) {
        PXBlockActivity.d.remove(activity.b)

        activity.finish()
        // The activity is removed and finished even when the listener is not a p0_2. Nothing below
        // runs in that case.
        val store = listener as p0_2? ?: return
        store.u = false
        store.b.d = false

        // Releases every waiting permit
        store.run {
            for (i in 0 until t) {
                s?.release()
            }
        }
        // Zeroed after releasing, so the same permits are not released again.
        store.t = 0

        Handler(Looper.getMainLooper()).post(e0_2(store, 1))
        store.run {
            for (handler in h.values) Handler(
                Looper.getMainLooper()
            ).post { handler.invoke() }
        }
    }
}
