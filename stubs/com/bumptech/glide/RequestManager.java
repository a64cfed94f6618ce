// Stand-in for Glide's RequestManager (an AAR that Maven does not put on the class path): starts
// RequestBuilders with its default options. Shrunk members: a = the Glide, b = the context,
// h = as, i = asBitmap, j = asDrawable, l/m/n/o = load (Bitmap, File, Integer, String),
// q = setRequestOptions.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RequestManager {
    public final Glide a;
    public final Context b;
    protected final jb.d_2 lifecycle;
    protected final jb.k_2 treeNode;
    private lb.h_2 requestOptions = new lb.h_2();

    public RequestManager(Glide glide, jb.d_2 lifecycle, jb.k_2 treeNode, Context context) {
        this.a = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.b = context;
    }

    public void q(lb.h_2 toSet) { requestOptions = (lb.h_2) toSet.d_4(); }
    protected void setRequestOptions(lb.h_2 toSet) { q(toSet); }
    public lb.h_2 getDefaultRequestOptions() { return requestOptions; }

    public <ResourceType> RequestBuilder<ResourceType> h(Class<ResourceType> resourceClass) {
        return new RequestBuilder<>(a, this, resourceClass, b);
    }

    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return (RequestBuilder<ResourceType>) h(resourceClass).a(requestOptions);
    }

    // Only sets the resource class here; Glide's asBitmap also applies options that force decoding
    // as a bitmap.
    public RequestBuilder<Bitmap> i() { return as(Bitmap.class); }
    public RequestBuilder<Bitmap> asBitmap() { return i(); }
    public RequestBuilder<Drawable> j() { return as(Drawable.class); }
    public RequestBuilder<Drawable> asDrawable() { return j(); }

    public RequestBuilder<Drawable> l(Bitmap bitmap) { return j().L(bitmap); }
    public RequestBuilder<Drawable> load(Bitmap bitmap) { return l(bitmap); }
    public RequestBuilder<Drawable> m(File file) { return j().M(file); }
    public RequestBuilder<Drawable> load(File file) { return m(file); }
    public RequestBuilder<Drawable> n(Integer resourceId) { return j().N(resourceId); }
    public RequestBuilder<Drawable> load(Integer resourceId) { return n(resourceId); }
    public RequestBuilder<Drawable> o(String string) { return j().O(string); }
    public RequestBuilder<Drawable> load(String string) { return o(string); }
    public RequestBuilder<Drawable> load(Drawable drawable) { return j().load(drawable); }
    public RequestBuilder<Drawable> load(Uri uri) { return j().load(uri); }
    public RequestBuilder<Drawable> load(byte[] model) { return j().load(model); }
    public RequestBuilder<Drawable> load(Object model) { return j().load(model); }

    // Does nothing in this stub, unlike Glide, where clear(view) cancels the view's pending load
    // and frees its resources.
    public void clear(android.view.View view) { }
}
