package container

import app.popup.DoctorSummary
import app.popup.ItemStatus
import app.popup.ItemType
import app.popup.StepEvaluator

/** Shared lookups; [statusOf] gives a doctor check's state for a summary. */
class AppContainer {
    companion object {
        @JvmStatic
        fun statusOf(type: ItemType, summary: DoctorSummary): ItemStatus? = StepEvaluator(type, summary).evaluate()
    }
}
