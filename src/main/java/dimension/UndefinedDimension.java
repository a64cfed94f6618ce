/*
 * Dimension variant carrying no pixel value, offered as the shared INSTANCE and printed as
 * Dimension.Undefined.
 */
package dimension;

import sizing.Dimension;

public final class UndefinedDimension extends Dimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();
    
    public UndefinedDimension() {
        super(0);
    }
    
    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
