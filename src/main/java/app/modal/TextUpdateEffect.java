/*
 * Suspend lambda that receives a String and writes it into the title TextView of the host
 * fragment's binding. create stores the incoming value in text on a fresh copy, invoke runs that
 * copy at once, and invokeSuspend reads the value back.
 */
package app.modal;

import android.widget.TextView;

import databinding.ActionsBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TextUpdateEffect extends ru.SuspendLambda implements Function2<String, Continuation<? super Unit>, Object> {
    public Object text;
    public final ActionsFragment host;

    public TextUpdateEffect(ActionsFragment actionsFragment, Continuation continuation) {
        super(2, continuation);
        this.host = actionsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextUpdateEffect textUpdateEffect = new TextUpdateEffect(this.host, continuation);
        // The value has to be stored here because invokeSuspend receives only Unit and takes the
        // string from this field.
        textUpdateEffect.text = obj;
        return textUpdateEffect;
    }

    @Override
    public final Object invoke(String str, Continuation continuation) {
        return ((TextUpdateEffect) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null value passes this cast and reaches setText as null.
        String str = (String) this.text;
        ActionsBinding actionsBinding = this.host.getActionsBinding();
        // When the binding or its title is null, the update is skipped and Unit is still returned.
        TextView textView = actionsBinding != null ? actionsBinding.getTitle() : null;
        if (textView != null) {
            textView.setText(str);
        }
        return Unit.INSTANCE;
    }
}
