/*
 * A subclass of h_2 that mirrors GlideRequestBuilder: each override calls the parent and casts the
 * result back to GlideRequestOptions, so chained option calls keep this type.
 * GlideRequestManager.q uses applyOptions to turn any h_2 into this class. A few overrides take a
 * different route: A goes through B, clone goes through d_4, g goes through this class's own u,
 * and j sets the inherited flag t directly.
 */
package glide;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.Priority;

import eb.p_2;

import lb.h_2;

import va.g_2;
import va.i_2;
import va.n_2;

import xa.r_2;

@SuppressWarnings("PMD")
public final class GlideRequestOptions extends h_2 {

    public GlideRequestOptions() {
        // Passes 0 to the parent constructor, so every instance starts from the same base state.
        super(0);
    }

    @Override
    public final lb.a_2 A(final n_2 transformation) {
        // Calls the inherited B with true instead of super.A, the same route GlideRequestBuilder.A
        // takes.
        return (GlideRequestOptions) B(transformation, true);
    }

    @Override
    public final lb.a_2 C() {
        return (GlideRequestOptions) super.C();
    }

    public final GlideRequestOptions applyOptions(final h_2 options) {
        // A public, typed entry point to the parent's a. It lets GlideRequestManager merge a plain
        // h_2 into a new instance of this class.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final lb.a_2 a(final lb.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final lb.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final Object clone() {
        // clone returns the result of super.d_4 instead of calling super.clone.
        return (GlideRequestOptions) super.d_4();
    }

    @Override
    public final lb.a_2 d_4() {
        return (GlideRequestOptions) super.d_4();
    }

    @Override
    public final lb.a_2 e(final Class r) {
        return (GlideRequestOptions) super.e(r);
    }

    @Override
    public final lb.a_2 f(final r_2 r) {
        return (GlideRequestOptions) super.f(r);
    }

    @Override
    public final lb.a_2 g(final eb.n_2 r) {
        // Goes through this class's u override with key p_2.f, so the result is cast here too.
        return (GlideRequestOptions) u(p_2.f, r);
    }

    // Locks the options without going through the parent implementation.
    @Override
    public final lb.a_2 j() {
        t = true;
        // Returns this same instance, not a copy, after setting t.
        return this;
    }

    @Override
    public final lb.a_2 k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public final lb.a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public final lb.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public final lb.a_2 o(final int width, final int height) {
        return (GlideRequestOptions) super.o(width, height);
    }

    @Override
    public final lb.a_2 p(final int r) {
        return (GlideRequestOptions) super.p(r);
    }

    @Override
    public final lb.a_2 q(final ColorDrawable drawable) {
        return (GlideRequestOptions) super.q(drawable);
    }

    @Override
    public final lb.a_2 r(final Priority r) {
        return (GlideRequestOptions) super.r(r);
    }

    @Override
    public final lb.a_2 u(final i_2 r, final Object r1) {
        return (GlideRequestOptions) super.u(r, r1);
    }

    @Override
    public final lb.a_2 v(final g_2 r) {
        return (GlideRequestOptions) super.v(r);
    }

    @Override
    public final lb.a_2 w() {
        return (GlideRequestOptions) super.w();
    }

    @Override
    public final lb.a_2 x(final Resources.Theme theme) {
        return (GlideRequestOptions) super.x(theme);
    }
}
