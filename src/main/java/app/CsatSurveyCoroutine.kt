/*
 * Shows a survey modal with a title and one action, then waits for the modal service to finish.
 * The result is written into the shared ref, which the modal's own action reads later to dismiss
 * it.
 */
package app

import chat2.ChatViewModel
import com.mohegan.casino.R
import kotlin.jvm.internal.Ref
import modal.ModalPresenterConfig
import modal.ModalService
import modal.TextItem
import app.modal.ActionsViewModel
import kotlinx.coroutines.CoroutineScope

// Presents the CSAT survey modal and stores the shown modal in ref, or null without a modal service.
internal class CsatSurveyCoroutine(private val ref: Ref.ObjectRef<ActionsViewModel?>, private val modalService: ModalService?, private val chatViewModel: ChatViewModel, private val source: String?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The action is a ClearAction of kind 0 that shares this same ref, so a tap dismisses
        // whatever present returned. A tap before await completes sees whatever ref held earlier.
        // ModalLambda kind 0 builds the LorlaRio view that carries source.
        ref.element = if (modalService == null) null else modalService.present(
            ModalPresenterConfig(chatViewModel.coreConfigContext.getString(R.string.csat_survey_modal_title), TextItem(chatViewModel.coreConfigContext.getString(R.string.csat_survey_modal_action), ClearAction(0, ref)), null, nested = false),
            ModalLambda(source, 0)
        ).await() as ActionsViewModel?
    }
}
