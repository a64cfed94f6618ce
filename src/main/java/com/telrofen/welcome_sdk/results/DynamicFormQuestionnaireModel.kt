package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.modules.DynamicForms

/**
 * One answered dynamic-forms question, as the forms result hands it over: the interview it belongs to, the question's
 * id, text and input type, and the answer as it was sent.
 */
data class DynamicFormQuestionnaireModel(
    val interviewId: String?,
    val id: String,
    val questionText: String,
    val formInputType: DynamicForms.InputType,
    val answerModel: AnswerModel,
) {
    /** The answer as sent to the server. */
    data class AnswerModel(val answer: String)
}
