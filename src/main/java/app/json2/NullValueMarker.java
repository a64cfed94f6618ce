/*
 * Stateless serializable marker passed into ObjectMapperConfig and DefaultFeatureSet.
 */
package app.json2;

import java.io.Serializable;

public final class NullValueMarker implements Serializable {
}
