package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import navigation.CaptureStepPermissionsHandler

/**
 * What the workflow's document flow (DocumentFlowMapper) runs on: the screens' navigator, the
 * permission check before the capture, and the upload task's settings.
 */
internal interface DocumentFlowOwner {
    val navigator: Navigator
    val permissionsFlowHelper: CaptureStepPermissionsHandler
    val uploadDocument: UploadDocument
}
