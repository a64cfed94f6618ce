/*
 * Starts an App Set ID lookup from a coroutine and passes the Play services task outcome to a
 * cancellable continuation. invoke builds a fresh copy through create and runs invokeSuspend at
 * once. That step takes the repository's app context, asks the repository's appSetIdFactory for an
 * AppSetIdClient and requests the App Set ID info. The block returns Unit without waiting, so the
 * result reaches the caller only through callback, which the task listeners hold.
 */
package appset;

import android.content.Context;

import androidx.core.app.h_2;

import com.google.android.gms.appset.AppSetIdClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.SuspendLambda;

public final class AppSetIdCoroutine extends SuspendLambda implements Function2 {
    public final ConfigRepository repository;
    public final CancellableContinuation callback;

    public AppSetIdCoroutine(final ConfigRepository repository, final CancellableContinuation callback, final Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        final Context appContext = this.repository.getAppContext();
        // A null app context ends the block with IllegalArgumentException before any client is
        // created.
        if (appContext != null) {
            // All three listeners receive the same callback, so success, cancellation or failure
            // of the task is reported to one continuation.
            final CancellableContinuation callback = this.callback;
            ((AppSetIdClient)this.repository.appSetIdFactory.invoke(appContext)).getAppSetIdInfo()
                    .addOnSuccessListener(new h_2(callback, 0))
                    .addOnCanceledListener(new h_2(callback, 22))
                    .addOnFailureListener(new h_2(callback, 0));
            // Returns as soon as the listeners are registered; the App Set ID info arrives later,
            // through callback.
            return Unit.INSTANCE;
        }
        final StringBuilder sb = new StringBuilder();
        final String s = "Please make sure to setContext on ICoreConfigSetter before calling getInstallationIdAsync";
        throw new IllegalArgumentException(sb.append(s).toString());
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The value argument is ignored; the copy shares repository and callback and takes the new
        // completion.
        return new AppSetIdCoroutine(repository, callback, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((AppSetIdCoroutine)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
