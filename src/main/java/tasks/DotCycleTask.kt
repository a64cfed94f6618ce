package tasks

import android.widget.ViewSwitcher

/**
 * A posted step of a view cycle; kind 2 shows the switcher's next view (the game info screenshots,
 * once the next image is ready).
 */
class DotCycleTask(
    private val target: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as ViewSwitcher).showNext()
        }
    }
}
