package geolocation

import java.lang.ref.WeakReference
import verification.LocationVerificationView

/**
 * Keeps the screen that runs the location check: bound from creation by [fetchConfiguration],
 * again by [attachView] in onResume, let go by [detachView] in onPause.
 */
class GeolocationPresenter {
    private var view: WeakReference<LocationVerificationView>? = null

    val attachedView: LocationVerificationView?
        get() = view?.get()

    fun fetchConfiguration(view: LocationVerificationView) {
        attachView(view)
    }

    fun attachView(view: LocationVerificationView) {
        this.view = WeakReference(view)
    }

    /** Only the view attached last is let go. */
    fun detachView(view: LocationVerificationView) {
        if (this.view?.get() === view) {
            this.view = null
        }
    }
}
