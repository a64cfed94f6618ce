/*
 * A value type: two sizes are equal when both dimensions are equal, and hashCode uses the same two
 * fields, so equal sizes hash alike.
 */
package dimension;

import sizing.Dimension;

/**
 * An image request's target size: a width and a height, each a pixel dimension or undefined.
 */
public final class Size {
    public final Dimension width;
    public final Dimension height;

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size)) {
            return false;
        }
        Size that = (Size) other;
        // Both dimensions must be non-null; a null width here throws NullPointerException.
        return width.equals(that.width) && height.equals(that.height);
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 keeps Size(a, b) and Size(b, a) apart in most cases.
        return width.hashCode() * 31 + height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
