/*
 * Suspend lambda, run by a Unit signal, that finishes the ModalActivity it was built with and
 * plays a slide-out-to-bottom exit, completing without suspending.
 */
package app.modal;

import com.cylanix.core.libs.modalpresenter.ModalActivity;
import com.mohegan.casino.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ModalFinishEffect extends ru.SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {

    public final ModalActivity activity;

    public ModalFinishEffect(ModalActivity modalActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = modalActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create returns a fresh instance bound to the same activity; the Unit argument is
        // not kept.
        return new ModalFinishEffect(this.activity, continuation);
    }

    @Override
    public final Object invoke(Unit unit, Continuation continuation) {
        return ((ModalFinishEffect) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the activity is touched.
        ResultKt.throwOnFailure(obj);
        this.activity.finish();
        // Called right after finish so the transition uses none for the screen that appears and
        // slide_out_bottom for the one leaving.
        this.activity.overridePendingTransition(R.anim.none, R.anim.slide_out_bottom);
        return Unit.INSTANCE;
    }
}
