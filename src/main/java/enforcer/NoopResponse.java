/*
 * PXResponse that enforces nothing. It has no response, reports NOT_PX_BLOCK, does nothing on
 * enforce(), and reports success at once when given a listener.
 */
package enforcer;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXResponse;

public final class NoopResponse implements PXResponse {

    @Override
    public com.evreren.msdk.f.a_2 response() {
        return null;
    }

    @Override
    public void enforce(ActionResultCallback listener) {
        listener.onSuccess();
    }

    @Override
    public void enforce() {

    }

    @Override
    public EnforcementType enforcement() {
        return EnforcementType.NOT_PX_BLOCK;
    }
}
