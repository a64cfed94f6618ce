/*
 * A subclass of Glide's RequestManager that makes builders through h as GlideRequestBuilder and
 * hands option objects to the parent as GlideRequestOptions. The other factory methods cast the
 * parent's result to GlideRequestBuilder and rely on it being built through h. j skips the parent
 * and calls h with Drawable.class directly.
 */
package glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import lb.h_2;

@SuppressWarnings("PMD")
public final class GlideRequestManager extends RequestManager {

    public GlideRequestManager(final Glide b, final jb.d_2 d, final jb.k_2 k, final Context context) {
        super(b, d, k, context);
    }

    @Override
    public final void q(final h_2 h) {
        // An object that is already a GlideRequestOptions is passed up as it is. Any other h_2 is
        // merged into a new GlideRequestOptions through applyOptions, so the parent only receives
        // the subclass.
        if(h instanceof GlideRequestOptions) {
            super.q(h);
        } else {
            super.q(new GlideRequestOptions().applyOptions(h));
        }
    }

    @Override
    public final RequestBuilder h(final Class r) {
        // The parent's fields a and b supply the first and last constructor arguments, and this
        // manager is passed as the second.
        return new GlideRequestBuilder(this.a, this, r, this.b);
    }

    @Override
    public final RequestBuilder i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public final RequestBuilder l(final Bitmap h) {
        return (GlideRequestBuilder) super.l(h);
    }

    @Override
    public final RequestBuilder j() {
        return (GlideRequestBuilder) h(Drawable.class);
    }

    @Override
    public final RequestBuilder m(final File h) {
        return (GlideRequestBuilder) super.m(h);
    }

    @Override
    public final RequestBuilder n(final Integer h) {
        return (GlideRequestBuilder) super.n(h);
    }

    @Override
    public final RequestBuilder o(final String h) {
        return (GlideRequestBuilder) super.o(h);
    }
}
