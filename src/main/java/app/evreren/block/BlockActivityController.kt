package app.evreren.block

import android.os.Handler
import android.os.Looper
import com.evreren.mobile_sdk.block.PXBlockActivity
import app.http.cache.ChallengeController
import app.http.cache.HandlerRunnable

class BlockActivityController{
    var listener: BlockActivityListener? = null

    fun dismissBlockActivity(activity: PXBlockActivity) {
        PXBlockActivity.d.remove(activity.b)

        activity.finish()
        // The activity is removed and finished even when the listener is not a ChallengeController. Nothing below
        // runs in that case.
        val store = listener as ChallengeController? ?: return
        store.challengeActive = false
        store.container.blocked = false

        // Releases every waiting permit, under the lock waitForEvent counts its waiters with.
        synchronized(store) {
            store.run {
                for (i in 0 until waiterCount) {
                    waiters.release()
                }
            }
            // Zeroed after releasing, so the same permits are not released again.
            store.waiterCount = 0
        }

        Handler(Looper.getMainLooper()).post(HandlerRunnable(store, 1))
        store.run {
            for (handler in handlers.values) Handler(
                Looper.getMainLooper()
            ).post { handler.invoke() }
        }
    }
}
