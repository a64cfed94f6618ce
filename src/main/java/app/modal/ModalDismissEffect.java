/*
 * Suspend lambda, run by a Unit signal, that tells the host fragment's ModalViewModel to dismiss
 * its modal and completes without suspending. create builds a fresh copy bound to the same
 * fragment, and invoke runs that copy at once.
 */
package app.modal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ModalDismissEffect extends ru.SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final ActionsFragment host;

    public ModalDismissEffect(ActionsFragment actionsFragment, Continuation continuation) {
        super(2, continuation);
        this.host = actionsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ModalDismissEffect(this.host, continuation);
    }

    @Override
    public final Object invoke(Unit unit, Continuation continuation) {
        return ((ModalDismissEffect) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so dismissal happens only on a normal resume.
        ResultKt.throwOnFailure(obj);
        int index = ActionsFragment.STATE_NONE;
        ((ModalViewModel) this.host.getModalViewModel().getValue()).dismissModal();
        return Unit.INSTANCE;
    }
}
