/*
 * Keeps, process-wide, the most recently resumed AppCompatActivity. It serves that activity
 * through Provider.get and passes it to SalesforceChat. Only the resume callback does work, and
 * all other lifecycle callbacks are empty.
 */
package app.casino

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cylanix.libs.salesforcelibrary.SalesforceChat
import com.google.firebase.inject.Provider

object CurrentActivityTracker : Provider<AppCompatActivity?>, Application.ActivityLifecycleCallbacks {

  /**
   * Lateinit, so get() throws UninitializedPropertyAccessException until some AppCompatActivity
   * has resumed.
   */
  lateinit var activity: AppCompatActivity

  override fun get(): AppCompatActivity = activity

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityDestroyed(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityResumed(activity: Activity) {
    // A resumed activity that is not an AppCompatActivity is ignored, and the previous one stays
    // current.
    if (activity is AppCompatActivity) {
      this.activity = activity
      SalesforceChat.instance.setActivity(activity)
    }
  }
}
