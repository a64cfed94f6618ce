package app.textstyle

import app.popup.DoctorSummary
import app.popup.ItemType
import app.popup.StepEvaluator

/** The doctor summary list's rows: one per [ItemType], each evaluated against [summary]. */
class SummaryDataSource(val summary: DoctorSummary) {
    val items: List<StepEvaluator> = ItemType.values().map { StepEvaluator(it, summary) }
}
