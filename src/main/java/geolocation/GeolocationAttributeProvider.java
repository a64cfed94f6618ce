/*
 * Supplies attribute maps for geolocation logging by handing the stored map to one of two library
 * helpers, which switchId picks at construction. Each getAttributes call passes the map to the
 * helper again.
 */
package geolocation;

import com.cylanix.android.awgeolocation.AWGeolocation;
import com.cylanix.android.awgeolocation.logging.IAttributeProvider;
import com.cylanix.android.awgeolocation.logging.LocationCacheLogHelper;

import java.util.Map;

public final class GeolocationAttributeProvider implements IAttributeProvider {
    public final int switchId;
    public final Map attributes;

    public GeolocationAttributeProvider(int switchId, Map map) {
        this.switchId = switchId;
        this.attributes = map;
    }

    @Override
    public final Map getAttributes() {
        int switchId = this.switchId;
        Map map = this.attributes;

        // A switchId of 0 selects the AWGeolocation helper, and any other value, negatives
        // included, selects LocationCacheLogHelper.
        switch (switchId) {
            case 0:
                return AWGeolocation.a( map );
            default:
                return LocationCacheLogHelper.a( map );
        }
    }
}
