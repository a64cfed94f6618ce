/*
 * A subclass of Glide's RequestBuilder whose overrides forward each builder call to the parent and
 * cast the result back to GlideRequestBuilder, so chained calls keep this type. Each cast assumes
 * the parent returns an object of this runtime class; any other type throws ClassCastException.
 * Several overrides route to a differently named parent method rather than their own super method,
 * so changing one parent method can affect several entry points here. GlideRequestManager.h is the
 * place where instances are created.
 */
package glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import eb.p_2;

import java.io.File;

import lb.RequestListener;

import va.g_2;
import va.i_2;
import va.n_2;

import xa.r_2;
import xa.s_2;

@SuppressWarnings("PMD")
public final class GlideRequestBuilder extends RequestBuilder {

    /**
     * Passes all four arguments to the parent constructor unchanged.
     */
    public GlideRequestBuilder(final Glide b, final RequestManager m, final Class c, final Context context) {
        super(b, m, c, context);
    }

    @Override
    public final RequestBuilder E(final RequestListener l) {
        return(GlideRequestBuilder) super.E(l);
    }

    @Override
    public final GlideRequestBuilder K(final RequestListener l) {
        return(GlideRequestBuilder) super.K(l);
    }

    @Override
    public final RequestBuilder H_2() {
        return (GlideRequestBuilder) super.H_2();
    }

    @Override
    public final lb.a_2 f(final r_2 r) {
        return (GlideRequestBuilder) super.f(r);
    }

    public final GlideRequestBuilder centerInside() {
        // Exposes the parent's f with the fixed argument s_2.c under a public name, so callers
        // need not import s_2.
        return (GlideRequestBuilder) super.f(s_2.c);
    }

    @Override
    public final RequestBuilder F_2(final lb.a_2 options) {
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    public final lb.a_2 a(final lb.a_2 options) {
        // Calls super.F_2, not super.a, so a and F_2 share one parent path.
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    public final RequestBuilder N(final Integer r) {
        return (GlideRequestBuilder) super.N(r);
    }

    @Override
    public final RequestBuilder O(final String r) {
        // O, M and P all go through the parent's Q for their String, File and ua.a_2 arguments. N
        // and L keep their own parent methods.
        return (GlideRequestBuilder) super.Q(r);
    }

    @Override
    public final RequestBuilder M(final File r) {
        return (GlideRequestBuilder) super.Q(r);
    }

    @Override
    public final RequestBuilder P(final ua.a_2 r) {
        return (GlideRequestBuilder) super.Q(r);
    }

    @Override
    public final RequestBuilder L(final Bitmap r) {
        return (GlideRequestBuilder) super.L(r);
    }

    @Override
    public final RequestBuilder R(final fb.c_2 r) {
        return (GlideRequestBuilder) super.R(r);
    }

    @Override
    public final lb.a_2 A(final n_2 transformation) {
        // Calls the parent's B with true as the second argument instead of super.A. What the flag
        // does is decided in the parent.
        return (GlideRequestBuilder) super.B(transformation, true);
    }

    @Override
    public final lb.a_2 C() {
        return (GlideRequestBuilder) super.C();
    }

    @Override
    public final lb.a_2 d_4() {
        // Returns super.H_2(), the same call that H_2 makes, so d_4, clone and H_2 share one path.
        return (GlideRequestBuilder) super.H_2();
    }

    @Override
    public final Object clone() {
        // clone also goes through H_2, not super.clone, and its result is cast to this class like
        // the others.
        return (GlideRequestBuilder) super.H_2();
    }

    @Override
    public final lb.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final lb.a_2 c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final lb.a_2 e(final Class r) {
        return (GlideRequestBuilder) super.e(r);
    }

    @Override
    public final lb.a_2 r(final Priority r) {
        return (GlideRequestBuilder) super.r(r);
    }

    @Override
    public final lb.a_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final lb.a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final lb.a_2 o(final int width, final int height) {
        return (GlideRequestBuilder) super.o(width, height);
    }

    @Override
    public final lb.a_2 p(final int r) {
        return (GlideRequestBuilder) super.p(r);
    }

    @Override
    public final lb.a_2 u(final i_2 r, final Object r1) {
        return (GlideRequestBuilder) super.u(r, r1);
    }

    @Override
    public final lb.a_2 v(final g_2 r) {
        return (GlideRequestBuilder) super.v(r);
    }

    @Override
    public final lb.a_2 x(final Resources.Theme r) {
        return (GlideRequestBuilder) super.x(r);
    }

    @Override
    public final lb.a_2 g(final eb.n_2 r) {
        // Calls this class's own u rather than super.u, so the argument travels through the
        // override above under the key p_2.f.
        return (GlideRequestBuilder) u(p_2.f, r);
    }

    @Override
    public final lb.a_2 w() {
        return (GlideRequestBuilder) super.w();
    }

    @Override
    public final lb.a_2 q(final ColorDrawable c) {
        return (GlideRequestBuilder) super.q(c);
    }
}
