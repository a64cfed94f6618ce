package app.casino

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.bridge2.AppListener

class BrowserLauncher(val context: Context) {
  /** The browser package that [warmUp] found ahead of the first link (null before it ran). */
  @Volatile var browserPackage: String? = null

  /**
   * Looks up, off the main thread, the browser that opens web links (the first resolver outside
   * this app, as [openUrl] picks it), so the package manager's answer is ready before a link is tapped.
   */
  fun warmUp() {
    try {
      val resInfos = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("https://")), 0)
      browserPackage = resInfos.firstOrNull { it.activityInfo.packageName != "com.mohegan.casino" }?.activityInfo?.packageName
    } catch (e: Exception) {
      AppListener.logError(e, "Error on resolving the browser")
    }
  }

  fun openUrl(url: String) {
    try {
      val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      val resInfos = context.packageManager.queryIntentActivities(i, 0)
      val otherApps = resInfos.filter {
        it.activityInfo.packageName != "com.mohegan.casino"
      }

      // Targets the first resolver outside the excluded package, or the hard-coded browser package
      // when there is none. NEW_TASK lets a non-Activity context start it.
      i.setPackage(if (otherApps.isNotEmpty()) otherApps[0].activityInfo.packageName else "com.android.chrome")
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

      context.startActivity(i)
    } catch (e: Exception) {
      AppListener.logError(e, "Error on handling $url")
    }
  }
}
