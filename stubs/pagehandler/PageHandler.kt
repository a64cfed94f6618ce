// Jetpack Compose UI semantics under renamed names (package pagehandler, not served on Maven Central): PageHandler =
// SemanticsPropertyReceiver (the receiver of a semantics block), PageHandlerUtils.handle = invisibleToUser (the
// document buttons' decorative parts are hidden from accessibility services).
package pagehandler

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

typealias PageHandler = SemanticsPropertyReceiver

object PageHandlerUtils {
    @JvmStatic
    fun handle(receiver: PageHandler) {
        receiver.invisibleToUser()
    }
}
