/*
 * Holds a view and a padding flag and gives the pair value equality: two resolvers built from the
 * same view and flag compare equal and hash alike.
 */
package dimension;

import android.view.View;

/**
 * The view size resolver of a request that targets a view.
 */
public final class ViewSizeResolverImpl implements ViewSizeResolver {
    public final View view;
    public final boolean subtractPadding;

    public ViewSizeResolverImpl(View view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public boolean getSubtractPadding() {
        return subtractPadding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewSizeResolverImpl)) {
            return false;
        }
        ViewSizeResolverImpl that = (ViewSizeResolverImpl) other;
        // Equal only when both fields match; the view's own equals decides its half.
        return view.equals(that.view) && subtractPadding == that.subtractPadding;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping hashes consistent with it.
        return view.hashCode() * 31 + Boolean.hashCode(subtractPadding);
    }
}
