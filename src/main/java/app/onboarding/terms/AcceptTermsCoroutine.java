/*
 * Suspend lambda launched in a CoroutineScope that opens the accept-terms modal through the
 * controller's presenter and returns without suspending. The modal receives the terms route, the
 * ACCEPT_TERMS navigation source, the title and cancel-button string resources, the request, and a
 * bridge that calls complete on the held Awaitable, which is how the waiting side learns the
 * outcome.
 */
package app.onboarding.terms;

import com.mohegan.casino.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;
import async.Awaitable;

public final class AcceptTermsCoroutine extends ru.SuspendLambda implements Function2 {
    /**
     * Completed through the WebViewToggleBridge passed to showModal, never directly by this class.
     */
    public final Awaitable eventSink;
    public final TermsController presenter;
    public final domain.AppDomain2 request;

    public AcceptTermsCoroutine(TermsController termsController, domain.AppDomain2 appDomain2, Awaitable callback, Continuation continuation) {
        super(2, continuation);
        this.presenter = termsController;
        this.request = appDomain2;
        this.eventSink = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AcceptTermsCoroutine(this.presenter, this.request, this.eventSink, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The scope value is cast and then ignored; create copies only the three held references.
        return ((AcceptTermsCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the modal is shown.
        ResultUtils.throwOnFailure(result);
        this.presenter.presenter.showModal("/user-onboarding/accept-terms", app.lorlario.NavigationSource.ACCEPT_TERMS, R.string.account_terms_accept_terms_title_text, new Integer(R.string.account_terms_accept_terms_cancel_button_text), this.request, new WebViewToggleBridge(1, this.eventSink, Awaitable.class, "complete", "complete(Ljava/lang/Object;)Z"));
        return Unit.INSTANCE;
    }
}
