package constants;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/**
 * The cancellation token handed to the one-shot current-location request: it is never cancelled, and a
 * listener gets a fresh token source's token.
 */
public final class ConstantsFactory extends CancellationToken {
    @Override
    public boolean isCancellationRequested() {
        return false;
    }

    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
        return new CancellationTokenSource().getToken();
    }
}
