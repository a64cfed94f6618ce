/*
 * Wraps the Map passed to its constructor by keeping the reference itself. defaultFlags is 0 once
 * the class has loaded.
 */
package app.json2;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public final class MapWrapper extends BaseTypeInfo implements Serializable {
    public static final int defaultFlags;
    public final Map map;

    static {
        defaultFlags = 0;
        new MapWrapper(Collections.emptyMap());
    }

    public MapWrapper(Map map) {
        this.map = map;
    }
}
