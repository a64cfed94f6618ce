/*
 * Maps document-related UI events to observables that drive the document capture flow. A kind 0
 * mapper takes a CountrySelected, navigates to document selection, then waits on the shared UI
 * event stream for DocumentSelected events. It hands each one to a new kind 1 mapper. That mapper
 * builds a front-side capture bundle, passes it through the runtime permission check and emits an
 * outcome that opens document capture.
 */
package workflow

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// kind 0: opens document selection for the chosen country; otherwise: starts document capture
internal class DocumentFlowMapper(
    private val owner: DocumentFlowOwner,
    private val uiEventObservable: Observable<Any>,
    private val kind: Int
) : Function<Any, Observable<*>> {

    override fun apply(item: Any): Observable<*> {
        return when (kind) {
            // The cast throws ClassCastException if a kind 0 mapper gets anything other than
            // CountrySelected, and the else branch likewise needs a DocumentSelected.
            0 -> (item as CountrySelected).let { countrySelected ->
                val countryCode = countrySelected.countryCode
                // Navigation is deferred inside the Completable, so it runs only on subscription
                // and always before andThen subscribes to the DocumentSelected stream.
                Completable.fromAction { owner.navigator.navigateTo(DocumentSelectionScreen(countryCode)) }
                    .andThen(
                        uiEventObservable
                            .ofType(WorkflowEvent::class.java)
                            .ofType(DocumentSelected::class.java)
                    )
                    .flatMap(DocumentFlowMapper(owner, uiEventObservable, kind = 1))
            }
            else -> (item as DocumentSelected).let { documentSelected ->
                val captureStepDataBundle = CaptureStepDataBundle(
                    captureType = CaptureType.DOCUMENT,
                    documentType = documentSelected.documentType,
                    countryCode = documentSelected.countryCode,
                    docSide = DocSide.FRONT
                )

                // The outcome is built from the bundle that the permission check emits, not the
                // local one. requireNotNull throws IllegalArgumentException if that bundle lacks a
                // document type or side.
                owner.permissionsFlowHelper.checkRuntimePermissions(uiEventObservable, captureStepDataBundle)
                    .map { stepDataBundle ->
                        ProcessorOutcome.OpenDocumentCaptureActivity(
                            documentType = requireNotNull(stepDataBundle.documentType),
                            docSide = requireNotNull(stepDataBundle.docSide),
                            documentFormat = stepDataBundle.documentFormat,
                            countrySelection = stepDataBundle.countryCode,
                            nfcArguments = NfcArguments(nfcFeatureEnabled = owner.uploadDocument.nfcEnabled)
                        )
                    }
            }
        }
    }
}
