// Stand-in for Material Components' CornerSize (not served on Maven Central): the size of a shape's
// corner for given bounds.
package com.google.android.material.shape;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF bounds);
}
