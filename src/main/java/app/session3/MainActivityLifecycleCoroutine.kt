/*
 * Suspends until the main activity is resumed, then steps back in its web fragment. If the caller
 * is already on the main thread and the activity is resumed, it does this at once. Otherwise a
 * lifecycle observer waits for ON_RESUME, removes itself, runs ResumeMainActivityAction and
 * resumes the caller. ON_DESTROY, or finding the activity already destroyed, ends the wait with
 * LifecycleDestroyedException.
 */
package app.session3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.valtavik.template.presentation.MainActivityV33
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MainActivityLifecycleCoroutine(private val activity: MainActivityV33) {

    suspend fun run() {

        val lifecycle = activity.lifecycle

        val state = Lifecycle.State.RESUMED

        val dispatchV16 = Dispatchers.Main.immediate

        // True off the main thread, in which case the fast path is skipped and the observer is
        // added from the main thread, where lifecycle observers must be registered.
        val needed = dispatchV16.isDispatchNeeded(coroutineContext)

        // Already on the main thread: run at once when the activity is resumed
        if (!needed) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                throw LifecycleDestroyedException()
            }
            // On the main thread but below RESUMED, for example STARTED, execution falls through
            // to wait for ON_RESUME.
            if (lifecycle.currentState >= state) {
                activity.goBackInWebFragment()
                return
            }
        }

        val action = ResumeMainActivityAction(activity)

        suspendCancellableCoroutine<Unit> { continuation ->

            val observer = object : LifecycleEventObserver {

                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {

                    // upTo(RESUMED) is ON_RESUME. A newly added observer is replayed the events up
                    // to the current state, so an activity that is already resumed delivers
                    // ON_RESUME right after addObserver.
                    if (event == Lifecycle.Event.upTo(state)) {

                        source.lifecycle.removeObserver(this)

                        action()

                        continuation.resume(Unit)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {

                        source.lifecycle.removeObserver(this)

                        continuation.resumeWithException(LifecycleDestroyedException())
                    }
                }
            }

            if (needed) {
                dispatchV16.dispatch(EmptyCoroutineContext) {
                    // Checked again on the main thread because the state can change before the
                    // dispatch runs, and an observer added to a destroyed lifecycle would receive
                    // no event, leaving the caller suspended.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        continuation.resumeWithException(LifecycleDestroyedException())
                    } else {
                        lifecycle.addObserver(observer)
                    }
                }
            } else {
                lifecycle.addObserver(observer)
            }

            // Cancellation while waiting unregisters the observer, so it can no longer run the
            // action or resume a cancelled continuation.
            continuation.invokeOnCancellation {
                lifecycle.removeObserver(observer)
            }
        }
    }
}
