/*
 * Carries the suspended state of EncryptedBiometricsStorage.removeValue. owner2 is the fixed
 * target, and label, key, owner and result are saved across suspensions.
 */
package app.session6;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public EncryptedBiometricsStorage owner;
    public Object result;
    public String key;
    public final EncryptedBiometricsStorage owner2;

    public SaveContinuation(EncryptedBiometricsStorage that, Continuation continuation) {
        super(continuation);
        this.owner2 = that;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit flags a resume, so removeValue is re-entered with a null key and
        // this continuation holding the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.removeValue(null, this);
    }
}
