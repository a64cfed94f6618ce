package container

import app.popup.DoctorSummary
import app.popup.ItemStatus
import app.popup.ItemType
import app.popup.StepEvaluator

/**
 * Shared lookups; [statusOf] gives a doctor check's state for a summary. An instance writes a view
 * event's batch metadata (its ViewIdentity as {"viewId": .., "documentVersion": ..}).
 */
class AppContainer : serialization.Serializer {

    override fun serialize(model: Any?): String? {
        val identity = model as rum.events.ViewIdentity
        val json = com.google.gson.JsonObject()
        json.addProperty("viewId", identity.viewId)
        json.addProperty("documentVersion", identity.documentVersion)
        return json.toString()
    }

    companion object {
        @JvmStatic
        fun statusOf(type: ItemType, summary: DoctorSummary): ItemStatus? = StepEvaluator(type, summary).evaluate()
    }
}
