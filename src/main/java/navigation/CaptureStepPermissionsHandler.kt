package navigation

import com.ixsafen.android.sdk.capture.common.permissions.PermissionsManager
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper.CaptureStepSupplier
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import io.reactivex.rxjava3.core.Observable

/**
 * Makes sure a capture step has its runtime permissions before it starts: the permissions screen
 * opens on [navigator] when [permissionsManager] says one is missing.
 */
class CaptureStepPermissionsHandler(
    val navigator: Navigator,
    val permissionsManager: PermissionsManager
) {
    /**
     * Emits the step to start (at most one): [captureStepDataBundle] at once when the permissions
     * are there, else the step the permissions screen hands back through [uiEvents]. Nothing runs
     * before subscription.
     */
    @Suppress("UNCHECKED_CAST")
    fun checkRuntimePermissions(uiEvents: Observable<Any>, captureStepDataBundle: CaptureStepDataBundle): Observable<CaptureStepDataBundle> =
        Observable.defer(CaptureStepSupplier(this, 1, captureStepDataBundle, uiEvents) as io.reactivex.rxjava3.functions.Supplier<Observable<CaptureStepDataBundle>>)
}
