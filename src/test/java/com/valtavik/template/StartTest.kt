package com.valtavik.template

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start under Robolectric (README: "Start the app"): CasinoApp from the manifest, then
 * the launcher intent; prints the activity shown, the texts on its screen and the activity it starts next.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsTheAppAndItsLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, CasinoApp.instance)
        println("START application: ${app.javaClass.name}")

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
        if (launcher == null) {
            println("START no launcher activity in the build yet: CasinoApp alone started")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.name) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, launch.setClassName(app, launcher.name)).setup()
        val activity = controller.get()
        println("START shown: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("START text: $it") }
        val next = shadowOf(activity).nextStartedActivity
        println("START next: ${next?.component?.className ?: "none"}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
