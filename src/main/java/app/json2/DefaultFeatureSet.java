/*
 * Extends BaseFeatureSet with a mask computed once at class load from every enabled MapperFeature.
 * The main constructor applies that mask to each new set, while the copy constructor keeps the
 * mask the caller passes.
 */
package app.json2;

import en.MapperFeature;

public abstract class DefaultFeatureSet extends BaseFeatureSet {
    public static final int allFeatures;

    static {
        int featureBitmask = BaseFeatureSet.featureBitmask(MapperFeature.class);
        allFeatures = featureBitmask;
        MapperFeature.AUTO_DETECT_FIELDS.getMask();
        MapperFeature.AUTO_DETECT_GETTERS.getMask();
        MapperFeature.AUTO_DETECT_IS_GETTERS.getMask();
        MapperFeature.AUTO_DETECT_SETTERS.getMask();
        MapperFeature.AUTO_DETECT_CREATORS.getMask();
    }

    public DefaultFeatureSet(ObjectMapperConfig objectMapperConfig, ln.b_2 classIntrospector, NullValueMarker nullValueMarker, NullValueMarker nullValueMarker2, NullValueMarker nullValueMarker3) {
        super(objectMapperConfig, allFeatures);
        // defaultFlags is assigned in a static block, not as a constant, so reading it triggers
        // MapWrapper's class initialization if that has not run yet.
        int i = MapWrapper.defaultFlags;
    }

    public DefaultFeatureSet(BaseFeatureSet baseFeatureSet, int i) {
        super(baseFeatureSet, i);
    }
}
