package dimension;

import android.view.View;
import android.view.ViewGroup;

import sizing.Dimension;

/**
 * Resolves a request's size from a view: its layout size, else its measured size, less its padding when
 * subtractPadding; a wrap-content side is undefined.
 */
public interface ViewSizeResolver {
    View getView();

    boolean getSubtractPadding();

    /** The view's size now, or null while a side is not laid out yet (PreDrawContinuation waits for it). */
    static Size resolveSize(ViewSizeResolver resolver) {
        View view = resolver.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        boolean subtract = resolver.getSubtractPadding();
        Dimension width = dimensionOf(params != null ? params.width : -1, view.getWidth(),
                subtract ? view.getPaddingLeft() + view.getPaddingRight() : 0);
        if (width == null) {
            return null;
        }
        Dimension height = dimensionOf(params != null ? params.height : -1, view.getHeight(),
                subtract ? view.getPaddingTop() + view.getPaddingBottom() : 0);
        if (height == null) {
            return null;
        }
        return new Size(width, height);
    }

    static Dimension dimensionOf(int paramSize, int viewSize, int paddingSize) {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return UndefinedDimension.INSTANCE;
        }
        int insetParamSize = paramSize - paddingSize;
        if (insetParamSize > 0) {
            return new PxDimension(insetParamSize);
        }
        int insetViewSize = viewSize - paddingSize;
        if (insetViewSize > 0) {
            return new PxDimension(insetViewSize);
        }
        return null;
    }
}
