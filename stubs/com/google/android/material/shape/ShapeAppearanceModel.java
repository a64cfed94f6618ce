// Stand-in for Material Components' ShapeAppearanceModel (not served on Maven Central): the four
// corner sizes of a shape; a CornerSizeUnaryOperator maps each to another.
package com.google.android.material.shape;

import android.graphics.RectF;

public class ShapeAppearanceModel {
    public static final CornerSize PILL = bounds -> Math.min(bounds.width(), bounds.height()) / 2f;

    private final CornerSize topLeft, topRight, bottomRight, bottomLeft;

    public ShapeAppearanceModel() { this(zero(), zero(), zero(), zero()); }

    private ShapeAppearanceModel(CornerSize topLeft, CornerSize topRight, CornerSize bottomRight, CornerSize bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    private static CornerSize zero() { return bounds -> 0f; }

    public CornerSize getTopLeftCornerSize() { return topLeft; }
    public CornerSize getTopRightCornerSize() { return topRight; }
    public CornerSize getBottomRightCornerSize() { return bottomRight; }
    public CornerSize getBottomLeftCornerSize() { return bottomLeft; }

    public ShapeAppearanceModel withTransformedCornerSizes(CornerSizeUnaryOperator op) {
        return new ShapeAppearanceModel(op.apply(topLeft), op.apply(topRight), op.apply(bottomRight), op.apply(bottomLeft));
    }

    /**
     * Only the four corner sizes are compared here; Material Components also requires rounded
     * corner treatments and default edge treatments.
     */
    public boolean isRoundRect(RectF bounds) {
        float size = topLeft.getCornerSize(bounds);
        return topRight.getCornerSize(bounds) == size && bottomRight.getCornerSize(bounds) == size
                && bottomLeft.getCornerSize(bounds) == size;
    }

    public interface CornerSizeUnaryOperator {
        CornerSize apply(CornerSize cornerSize);
    }
}
