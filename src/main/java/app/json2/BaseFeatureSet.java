/*
 * Pairs a shared ObjectMapperConfig with an int bitmask of enabled features, and builds such masks
 * from enum types whose constants implement FeatureFlag2.
 */
package app.json2;

import java.io.Serializable;

public abstract class BaseFeatureSet implements Serializable {
    public final ObjectMapperConfig config;
    public final int features;

    public BaseFeatureSet(ObjectMapperConfig objectMapperConfig, int i) {
        this.config = objectMapperConfig;
        this.features = i;
    }

    /**
     * Takes the config from an existing set but uses a new mask, so derived sets share one config.
     */
    public BaseFeatureSet(BaseFeatureSet baseFeatureSet, int i) {
        this.config = baseFeatureSet.config;
        this.features = i;
    }

    /**
     * ORs getMask of each constant whose isEnabled is true. For example, masks 1, 2 and 4 with
     * only the first and third enabled give 5. A class that is not an enum gives a null array, and
     * a constant that is not a FeatureFlag2 fails the cast.
     */
    public static int featureBitmask(Class cls) {
        Enum[] featureFlag2Arr = (Enum[]) cls.getEnumConstants();
        int i = featureFlag2Arr.length;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            FeatureFlag2 featureFlag2 = (FeatureFlag2) featureFlag2Arr[i3];
            if (featureFlag2.isEnabled()) {
                i2 |= featureFlag2.getMask();
            }
        }
        return i2;
    }
}
