/*
 * A two-argument suspend lambda that, when invoked with a DecryptResult and a continuation,
 * finishes the held BiometricsPromptActivity. It never suspends: invoke builds a fresh copy
 * through create and runs its body at once.
 */
package app.biometrics.prompt;

import com.cylanix.core.libs.accountbiometrics.prompt.BiometricsPromptActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BiometricsFinishCoroutine extends ru.SuspendLambda implements Function2 {
    public final BiometricsPromptActivity activity;

    public BiometricsFinishCoroutine(BiometricsPromptActivity biometricsPromptActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = biometricsPromptActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets a new instance bound to the same activity, so no state carries
        // between runs.
        return new BiometricsFinishCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The DecryptResult is only cast, never read; a value of another type throws
        // ClassCastException here.
        return ((BiometricsFinishCoroutine) create((DecryptResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure, this rethrows and the activity is not finished.
        kotlin.ResultKt.throwOnFailure(result);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
