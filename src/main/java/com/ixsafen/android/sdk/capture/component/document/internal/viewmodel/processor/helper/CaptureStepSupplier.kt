/*
 * Builds a deferred source on request, picked by kind: kind 0 returns the auto-capture stream for
 * the given options and rect, and any other kind returns a permission-gated Observable of the
 * capture step bundle. The untyped receiver and two arguments are cast per kind, so callers must
 * pass the types that kind expects or get a ClassCastException when get runs.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper

import com.ixsafen.android.sdk.capture.component.document.autocapture.AutoCaptureOptions
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureRect
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.ProcessorAction
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier
import navigation.CaptureStepPermissionsHandler
import navigation.OnPermissionsScreenResult

/**
 * Supplies one of several deferred sources, chosen by [kind].
 */
class CaptureStepSupplier(
    @JvmField val receiver: Any,
    @JvmField val kind: Int,
    @JvmField val firstArgument: Any,
    @JvmField val secondArgument: Any
) : Supplier<Any> {

    override fun get(): Any = when (kind) {
        0 -> DocumentCaptureComponentAutoCaptureHelper.createAutoCaptureStream(
            receiver as DocumentCaptureComponentAutoCaptureHelper,
            firstArgument as AutoCaptureOptions,
            secondArgument as DocumentCaptureRect
        )
        else -> {
            val permissionsHandler = receiver as CaptureStepPermissionsHandler
            val captureStepDataBundle = firstArgument as CaptureStepDataBundle
            // uiEvents may carry any event type; only OnPermissionsScreenResult items are used
            // below, and the bundle from that result, not the input one, is what gets emitted.
            @Suppress("UNCHECKED_CAST")
            val uiEvents = secondArgument as Observable<Any>
            // When the permissions are already held, the bundle is emitted at once and the stream
            // completes without ever opening the permissions screen.
            if (permissionsHandler.permissionsManager.hasPermissionsForCaptureType(captureStepDataBundle.captureType)) {
                Observable.just(captureStepDataBundle)
            } else {
                // Opens the permissions screen, then waits for its first result and leaves the screen again
                Completable.fromAction(ProcessorAction(13, permissionsHandler, captureStepDataBundle))
                    .andThen(
                        uiEvents
                            .filter { it is OnPermissionsScreenResult }
                            .cast(OnPermissionsScreenResult::class.java)
                            .map(OnPermissionsScreenResult::captureStepDataBundle)
                            .take(1)
                            .doOnNext { permissionsHandler.navigator.exitCurrentScreen() }
                    )
            }
        }
    }
}
