/*
 * Turns the configured form screens into one ordered list of question states and shows them one at
 * a time through a StateFlow. Each button click formats the current answer, submits it to the
 * repository on the IO dispatcher, and records it locally. It then moves to the next question.
 * After the last question it publishes a result on the dynamic forms bus and closes the screen.
 * The answer list, page index and stored error are shared between these steps, and the questions
 * must be built before the state flow is created.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.extensions.orFalse
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.results.DynamicFormQuestionnaireModel
import com.telrofen.welcome_sdk.results.DynamicFormsResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsContainerUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsScreenUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class DynamicFormsViewModel(
    private val application: Application,
    private val activityActionsHandler: ActivityActionsHandler,
    private val dynamicForms: DynamicForms,
    private val repo: IncodeWelcomeRepository,
    private val dispatcherIo: CoroutineDispatcher = Dispatchers.IO,
    private val dispatcherMain: CoroutineDispatcher = Dispatchers.Main,
) : BaseViewModel() {

    /**
     * Holds one entry per click, in the order answered, and the final result hands it over as its
     * answer list.
     */
    private val formAnswers = mutableListOf<DynamicFormQuestionnaireModel>()
    /**
     * Flattened across all screens, so a page index counts questions, not screens.
     */
    private lateinit var allQuestions: List<FormsContainerUiState>

    /**
     * This block must stay above the declaration of _state. Kotlin runs initializers in source
     * order, and _state reads allQuestions.first(). That call throws if the configured forms
     * contain no questions.
     */
    init {
        buildQuestions()
    }

    private val _state: MutableStateFlow<FormsContainerUiState> =
        MutableStateFlow(allQuestions.first())
    val state: StateFlow<FormsContainerUiState>
        get() = _state

    /**
     * Index into allQuestions of the question on screen. It starts at 0 to match the initial value
     * of _state.
     */
    private var currentPage = 0

    /**
     * Keeps the most recent submission failure. A later failure replaces it, and a successful
     * submission never clears it.
     */
    private var error: Throwable? = null

    private fun buildQuestions() {
        val questions = dynamicForms.screens.flatMap { screen ->
            screen.questions
        }
        // Only the final index gets isLastPage; with three questions, only index 2 is marked last.
        allQuestions = questions.mapIndexed { index, question ->
            FormsContainerUiState(
                questionUiState = when (val inputType = question.inputType) {
                    DynamicForms.InputType.TEXT,
                    DynamicForms.InputType.EMAIL,
                    DynamicForms.InputType.CPF,
                    DynamicForms.InputType.NUMBER,
                    -> {
                        FormsTextInputUiState(
                            id = question.id,
                            questionText = question.question,
                            formInputType = inputType,
                            textInputType = when (inputType) {
                                DynamicForms.InputType.CPF -> TextInputType.CPF
                                DynamicForms.InputType.TEXT -> TextInputType.TEXT
                                DynamicForms.InputType.NUMBER -> TextInputType.NUMBER
                                DynamicForms.InputType.EMAIL -> TextInputType.EMAIL
                                else -> TextInputType.TEXT
                            },
                        )
                    }
                    DynamicForms.InputType.PHONE -> FormsPhoneInputUiState(
                        id = question.id,
                        questionText = question.question,
                    )
                    DynamicForms.InputType.YESNO -> FormsYesNoUiState(
                        id = question.id,
                        questionText = question.question,
                    )
                    DynamicForms.InputType.DATE -> FormsDateInputUiState(
                        id = question.id,
                        questionText = question.question,
                    )
                    DynamicForms.InputType.COUNTRY,
                    DynamicForms.InputType.NATIONALITY,
                    -> FormsCountrySelectorUiState(
                        id = question.id,
                        questionText = question.question,
                        formInputType = inputType,
                        allOptions = buildCountryOptions(),
                    )
                },
                isLastPage = questions.lastIndex == index,
            )
        }
    }

    private fun publishResult(result: DynamicFormsResult) {
        publishResult(IncodeWelcome.getInstance().dynamicFormsBus, result)
    }

    private fun buildCountryOptions(): List<FormsCountrySelectorUiState.CountryUiState> {
        val context = application.applicationContext
        return CountryListProvider.getCountries(context).map {
            FormsCountrySelectorUiState.CountryUiState(
                code = it.code,
                name = it.name,
                iso3 = it.iso3,
            )
        }
    }

    @SuppressLint("CheckResult")
    fun onButtonClicked(state: FormsScreenUiState<*>) {
        // Set before launching so the UI can show progress while the background submission runs.
        _state.value = _state.value.copy(isSubmitting = true)
        viewModelScope.launch(dispatcherIo) {
            // The answer comes from the state passed in, while the id, text and input type
            // recorded below come from the question currently held in _state.
            val answer = state.getAnswerApiRequestFormatted()
            // Submission runs blocking on the IO dispatcher; failures are logged and kept for the result
            repo.submitDynamicForm(
                state.id,
                answer,
            ).doOnError {
                Timber.w(it)
                error = it
            }.onErrorComplete().blockingGet()

            val questionUiState = _state.value.questionUiState
            formAnswers.add(
                DynamicFormQuestionnaireModel(
                    interviewId = repo.getInterviewId(),
                    id = questionUiState.id,
                    questionText = questionUiState.questionText,
                    formInputType = questionUiState.formInputType,
                    answerModel = DynamicFormQuestionnaireModel.AnswerModel(answer)
                )
            )

            // The state flow, the result bus and the screen close are all driven from the main
            // dispatcher.
            withContext(dispatcherMain) {
                // With three questions lastIndex is 2, so clicks on pages 0 and 1 advance, and the
                // click on page 2 finishes.
                if (currentPage == allQuestions.lastIndex) {
                    // Publish result to bus
                    val result = DynamicFormsResult(
                        resultCode = ResultCode.SUCCESS,
                        error = error,
                        answers = formAnswers,
                    )
                    publishResult(result)

                    activityActionsHandler.closeScreenAction()
                    // Returning here skips the page advance below.
                    return@withContext
                }

                currentPage += 1
                _state.value = allQuestions[currentPage]
            }
        }
    }

    /**
     * Country answers become the country code, or an empty string when none is chosen. Dates
     * become their time value as text, or the literal "null". A missing yes/no answer counts as
     * false, giving "false".
     */
    private fun FormsScreenUiState<*>.getAnswerApiRequestFormatted() = when (this) {
        is FormsCountrySelectorUiState -> this.answer?.code ?: ""
        is FormsDateInputUiState -> this.answer?.time?.toString() ?: "null"
        is FormsPhoneInputUiState -> this.answer
        is FormsTextInputUiState -> this.answer
        is FormsYesNoUiState -> this.answer.orFalse().toString()
    }

    /**
     * Cancelling publishes straight to the bus with no answers or error, and this method itself
     * does not close the screen.
     */
    fun onUserCancelled() {
        IncodeWelcome.getInstance().dynamicFormsBus.onNext(
            DynamicFormsResult(
                resultCode = ResultCode.USER_CANCELLED,
            )
        )
    }
}
