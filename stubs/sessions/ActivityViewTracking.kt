// Stand-in for the monitoring SDK's activity view-tracking strategy (the SDK is an AAR that needs AndroidX):
// registered with the application by the RUM feature, it starts the RUM view of each activity the user
// resumes, through the tree's DispatchRunnable kind 11 on the core it was registered for.
package sessions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.session3.DispatchRunnable

class ActivityViewTracking : Application.ActivityLifecycleCallbacks {

    @Volatile
    private var core: SessionTracker? = null

    fun register(core: SessionTracker, context: Context) {
        this.core = core
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        DispatchRunnable(11, core ?: return, activity).run()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
