/*
 * Carries the suspended state of EncryptedBiometricsStorage.writeEncrypted, saving data, key,
 * name, label and result between suspensions.
 */
package app.session6;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public int label;
    public Object data;
    public String key;
    public String name;
    public Object result;

    public final EncryptedBiometricsStorage owner;

    public UpdateContinuation(EncryptedBiometricsStorage that, Continuation continuation) {
        super(continuation);
        this.owner = that;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit flags a resume. writeEncrypted is re-entered with both value
        // arguments null and this continuation carrying the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeEncrypted(null, null, this);
    }
}
