/*
 * Dimension holding a strictly positive pixel count; two instances are equal exactly when their px
 * values match.
 */
package dimension;

import sizing.Dimension;

public final class PxDimension extends Dimension {
    public final int px;
    
    public PxDimension(int value) {
        super(0);
        this.px = value;
        // Rejects 0 and negatives, so any instance that is built has px of at least 1.
        if (value <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PxDimension)) {
            return false;
        }
        PxDimension other = (PxDimension) obj;
        return this.px == other.px;
    }
    
    @Override
    public final int hashCode() {
        return this.px;
    }
    
    @Override
    public final String toString() {
        // Prints only the number, for example 48 for new PxDimension(48).
        return String.valueOf(this.px);
    }
}
