/*
 * IAttributeProvider that holds a kind selector and two untyped arguments. On getAttributes it
 * casts them to the types the chosen builder needs and returns that builder's map. Kinds 0 to 3
 * each pick one builder, and any other value goes to the XpointManager response log properties. A
 * kind paired with the wrong argument types fails with ClassCastException only when attributes are
 * requested, not at construction.
 */
package app.velvetec.attributes;

import com.cylanix.android.awgeolocation.events.FindLastSuccessfulJWT;
import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation;
import com.cylanix.android.awgeolocation.velvetec.VelveTecAPI;
import com.cylanix.android.awgeolocation.logging.CrossSellDetection;
import com.cylanix.android.awgeolocation.logging.IAttributeProvider;
import com.cylanix.android.awgeolocation.store.CallbackStore$setCallback$wrappedCallback$1;
import com.cylanix.android.awgeolocation.usecases.ExecuteVelveTecRequest;
import com.cylanix.android.awgeolocation.usecases.VelveTecLocationUseCase;
import com.cylanix.android.awgeolocation.xpoint.XpointManager;

import java.util.Map;

public final class CompositeAttributeProvider implements IAttributeProvider {
    public final int kind;
    /**
     * Its meaning depends on kind: a request, a string, a geolocation event or an XpointManager.
     */
    public final Object second;
    /**
     * Its meaning depends on kind: a field map, a JWT lookup, a string, a use case or a map.
     */
    public final Object third;

    public CompositeAttributeProvider(int kind, Object second, Object third) {
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override // com.cylanix.android.awgeolocation.logging.IAttributeProvider
    public final Map getAttributes() {
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0:
                return VelveTecAPI.buildRequestFields((ExecuteVelveTecRequest) second, (Map) third);
            case 1:
                // For example, kind 1 needs second to be a String and third to be a
                // FindLastSuccessfulJWT.
                return CrossSellDetection.crossSellAttributes((String) second, (FindLastSuccessfulJWT) third);
            case 2:
                return CallbackStore$setCallback$wrappedCallback$1.callbackAttributes((String) second, (String) third);
            case 3:
                return VelveTecLocationUseCase.licenseDocumentAttributes((RequestVelveTecGeolocation) second, (VelveTecLocationUseCase) third);
            default:
                return XpointManager.responseLogProperties((XpointManager) second, (Map) third);
        }
    }
}
