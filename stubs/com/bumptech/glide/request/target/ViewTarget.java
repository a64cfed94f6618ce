// Stand-in for Glide's ViewTarget (an AAR that Maven does not put on the class path): a target that
// belongs to a view.
package com.bumptech.glide.request.target;

import android.view.View;

public abstract class ViewTarget<T extends View, Z> implements Target<Z> {
    protected final T view;

    public ViewTarget(T view) { this.view = view; }

    public T getView() { return view; }
}
