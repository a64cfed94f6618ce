/*
 * Tests the dynamic forms ViewModel with a two-question form and fake servers, with both
 * dispatchers Unconfined so that each click's work has finished by the next line. Each click
 * submits one answer through the repository and moves the state on. The last click, or a cancel,
 * publishes a DynamicFormsResult on the IncodeWelcome singleton's dynamicFormsBus. Each test
 * subscribes to that bus before it creates the ViewModel and disposes the subscription after its
 * last action.
 */
package idsdk.forms

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.results.DynamicFormQuestionnaireModel
import com.telrofen.welcome_sdk.results.DynamicFormsResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DynamicFormsViewModelTest {

    /** The form's server side: records each submitted answer. */
    private class FormsServer : IncodeWelcomeRepository(null, null) {
        /**
         * Question id and answer text, in the order they were submitted.
         */
        val submitted = mutableListOf<Pair<String, String>>()
        /**
         * Always succeeds, so in the first test every answer goes through.
         */
        override fun submitDynamicForm(str: String, str2: String): Single<ResponseSuccess> {
            submitted += str to str2
            return Single.just(ResponseSuccess(true))
        }

        /**
         * A fixed interview id, which is checked on the published answers.
         */
        override fun getInterviewId(): String = "interview-1"
    }

    /**
     * One screen with two questions, text then yes/no; the second is the last one, which is what
     * makes isLastPage true on it.
     */
    private val forms = DynamicForms.Builder().addScreens(
        listOf(
            DynamicForms.Screen(
                "About you", false,
                listOf(
                    DynamicForms.Screen.Question("q1", "Your name?", DynamicForms.InputType.TEXT),
                    DynamicForms.Screen.Question("q2", "Do you agree?", DynamicForms.InputType.YESNO),
                ),
            ),
        ),
    ).build()

    // Each answer is sent and moves to the next question; the last one publishes every answer and closes the form.
    @Test
    fun answersAreSentOneByOneAndTheLastPublishesTheForm() {
        val server = FormsServer()
        var closed = false
        val published = mutableListOf<DynamicFormsResult>()
        // Subscribed before the ViewModel exists, so nothing published during construction or the
        // clicks is missed.
        val subscription = IncodeWelcome.getInstance().dynamicFormsBus.subscribe { published += it as DynamicFormsResult }
        // Unconfined for both dispatchers runs the submissions on the calling thread, so the state
        // can be read right after each click returns.
        val viewModel = DynamicFormsViewModel(
            RuntimeEnvironment.getApplication(),
            ActivityActionsHandler(closeScreenAction = { closed = true }, moduleQuitAttempt = {}),
            forms,
            server,
            Dispatchers.Unconfined,
            Dispatchers.Unconfined,
        )

        val first = viewModel.state.value
        assertEquals("q1", first.questionUiState.id)
        assertTrue(first.questionUiState is FormsTextInputUiState)
        assertFalse(first.isLastPage)

        // The state passed in carries the answer that is submitted, matched to the first question
        // by its id.
        viewModel.onButtonClicked(FormsTextInputUiState(id = "q1", questionText = "Your name?", answer = "Ana"))
        val second = viewModel.state.value
        assertEquals("q2", second.questionUiState.id)
        assertTrue(second.questionUiState is FormsYesNoUiState)
        assertTrue(second.isLastPage)
        // Reaching the last page does not by itself publish anything.
        assertTrue(published.isEmpty())

        viewModel.onButtonClicked(FormsYesNoUiState(id = "q2", questionText = "Do you agree?", answer = true))
        // Disposed once the last click returns, so the shared singleton bus does not keep this
        // test's subscriber.
        subscription.dispose()

        // The yes/no answer is submitted in its string form, "true".
        assertEquals(listOf("q1" to "Ana", "q2" to "true"), server.submitted)
        assertEquals(1, published.size)
        assertEquals(ResultCode.SUCCESS, published[0].resultCode)
        val answers = published[0].answers.map { it as DynamicFormQuestionnaireModel }
        // The answers are published in question order, with the same string forms that were
        // submitted.
        assertEquals(listOf("Ana", "true"), answers.map { it.answerModel.answer })
        assertEquals(listOf(DynamicForms.InputType.TEXT, DynamicForms.InputType.YESNO), answers.map { it.formInputType })
        assertEquals("interview-1", answers[0].interviewId)
        assertTrue(closed)
    }

    // A failed submission is kept for the result: the form still moves on and the last answer publishes it.
    @Test
    fun aFailedSubmissionMovesOnAndIsPublishedWithTheResult() {
        // This same instance is compared with assertSame against the published error.
        val failure = java.io.IOException("no network")
        // Every submission fails here; the ViewModel is still expected to move on after each
        // click.
        val server = object : IncodeWelcomeRepository(null, null) {
            override fun submitDynamicForm(str: String, str2: String): Single<ResponseSuccess> = Single.error(failure)
            override fun getInterviewId(): String = "interview-1"
        }
        var closed = false
        val published = mutableListOf<DynamicFormsResult>()
        val subscription = IncodeWelcome.getInstance().dynamicFormsBus.subscribe { published += it as DynamicFormsResult }
        val viewModel = DynamicFormsViewModel(
            RuntimeEnvironment.getApplication(),
            ActivityActionsHandler(closeScreenAction = { closed = true }, moduleQuitAttempt = {}),
            forms,
            server,
            Dispatchers.Unconfined,
            Dispatchers.Unconfined,
        )

        viewModel.onButtonClicked(FormsTextInputUiState(id = "q1", questionText = "Your name?", answer = "Ana"))
        assertEquals("q2", viewModel.state.value.questionUiState.id)

        viewModel.onButtonClicked(FormsYesNoUiState(id = "q2", questionText = "Do you agree?", answer = true))
        subscription.dispose()

        assertEquals(1, published.size)
        assertSame(failure, published[0].error)
        // Both answers are in the result, even though neither submission succeeded.
        assertEquals(2, published[0].answers.size)
        assertTrue(closed)
    }

    // Leaving the form publishes a cancelled result.
    @Test
    fun cancellingPublishesUserCancelled() {
        val published = mutableListOf<DynamicFormsResult>()
        val subscription = IncodeWelcome.getInstance().dynamicFormsBus.subscribe { published += it as DynamicFormsResult }
        // Cancels without answering anything; exactly one cancelled result is expected.
        DynamicFormsViewModel(
            RuntimeEnvironment.getApplication(),
            ActivityActionsHandler(closeScreenAction = {}, moduleQuitAttempt = {}),
            forms,
            FormsServer(),
            Dispatchers.Unconfined,
            Dispatchers.Unconfined,
        ).onUserCancelled()
        subscription.dispose()

        assertEquals(1, published.size)
        assertEquals(ResultCode.USER_CANCELLED, published[0].resultCode)
    }
}
