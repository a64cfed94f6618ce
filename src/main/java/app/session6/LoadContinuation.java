/*
 * Carries the suspended state of EncryptedBiometricsStorage.readDecrypted, saving data, key, label
 * and result between suspensions.
 */
package app.session6;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public String key;
    public Object result;
    public final EncryptedBiometricsStorage owner;

    public LoadContinuation(EncryptedBiometricsStorage that, Continuation continuation) {
        super(continuation);
        this.owner = that;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit flags a resumed call. readDecrypted is re-entered with a null key
        // and this continuation, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readDecrypted(null, this);
    }
}
