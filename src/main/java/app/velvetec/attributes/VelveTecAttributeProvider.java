/*
 * IAttributeProvider that builds an attribute map from one source object on demand. Depending on
 * kind, the map holds either error-code attributes from a VelveTec client exception or request log
 * properties from an XpointManager.
 */
package app.velvetec.attributes;

import com.cylanix.android.awgeolocation.velvetec.VelveTecAPI;
import com.cylanix.android.awgeolocation.logging.IAttributeProvider;
import com.cylanix.android.awgeolocation.xpoint.XpointManager;
import com.velvetec.client.VelveTecClientException;

import java.util.Map;

public final class VelveTecAttributeProvider implements IAttributeProvider {
    public final int kind;
    public final Object source;

    /**
     * Arguments come as source and then kind, the reverse of the field order in
     * CompositeAttributeProvider.
     */
    public VelveTecAttributeProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // com.cylanix.android.awgeolocation.logging.IAttributeProvider
    public final Map getAttributes() {
        int kind = this.kind;
        Object source = this.source;
        // Kind 0 expects a VelveTecClientException. Every other value, including negatives,
        // treats source as an XpointManager.
        switch (kind) {
            case 0:
                // A mismatched source type fails here with ClassCastException, and only when
                // attributes are requested.
                VelveTecClientException exception = (VelveTecClientException) source;
                return VelveTecAPI.toErrorCodeMap(exception);
            default:
                XpointManager manager = (XpointManager) source;
                return XpointManager.requestLogProperties(manager);
        }
    }
}
