// Stand-in for the layout constraint that dimension.ValueTransformer takes (a renamed library type, not served),
// plain: the smallest and largest width and height allowed.
package constraints;

public final class Constraint {
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;

    public Constraint(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }
}
