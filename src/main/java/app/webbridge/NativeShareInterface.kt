/*
 * Lets page script open the system share sheet or hand a link to another browser app. nativeShare
 * sends the title, plus the text joined to the URL with a space, as plain text through a chooser.
 * redirectToBrowser finds the apps that can view the URL, drops the excluded package, and targets
 * the first app left, falling back to Chrome. Its failures are logged rather than thrown.
 */
package app.webbridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import app.bridge2.AppListener
import compat.ContextColors

internal class NativeShareInterface(val context: Context) {

    @JavascriptInterface
    fun nativeShare(title: String, text: String, url: String) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        // (Optional) Here we're setting the title of the content
        share.putExtra(Intent.EXTRA_TITLE, title)
        // Here we're setting the main content for a standard share
        share.putExtra(Intent.EXTRA_TEXT, "$text $url")
        share.type = "text/plain"
        // Show the Sharesheet
        val startShare = Intent.createChooser(
            share,
            null /* dialog title optional */
        )
        ContextColors.startActivity(context, startShare, null)
    }

    @JavascriptInterface
    fun redirectToBrowser(url: String) {
        val context = context
        try {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            val packageManager = context.packageManager
            val activities = packageManager.queryIntentActivities(intent, 0)
            val otherActivities =
                activities.filter { resolveInfo -> resolveInfo.activityInfo.packageName != "com.mohegan.casino" }
            // When only the excluded package resolves the URL, the filtered list is empty and the
            // intent targets "com.android.chrome".
            intent.setPackage(if (otherActivities.isNotEmpty()) otherActivities.first().activityInfo.packageName else "com.android.chrome")
            // Android requires this flag to start an activity from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (exception: Exception) {
            // This also covers the case where the targeted package is not installed, so the page
            // call simply does nothing.
            AppListener.logError(exception, "Error on handling $url")
        }
    }
}
