// Stand-in for Glide's RequestBuilder (an AAR that Maven does not put on the class path): holds the
// model and options of one load and runs it when given a target. No network and no caches: a
// Bitmap, Drawable, resource id, byte array, local file or content/file/resource URI is decoded on
// the spot; any other model (a remote URL) fails, so the target keeps its placeholder and the
// listeners hear onLoadFailed. Shrunk members: E listener, K addListener, H_2 clone, F_2 apply,
// L/M/N/O/P/Q load (Bitmap, File, Integer, String, GlideUrl, Object), R transition, S (no change
// here), I into(ImageView).
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RequestBuilder<TranscodeType> extends lb.a_2<RequestBuilder<TranscodeType>> {
    protected final Glide glide;
    protected final RequestManager requestManager;
    protected final Class<TranscodeType> transcodeClass;
    protected final Context context;
    private Object model;
    private boolean isModelSet;
    private List<Object> requestListeners;
    private TransitionOptions<?, ?> transitionOptions;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    // ---- listeners ----

    public RequestBuilder<TranscodeType> E(lb.RequestListener requestListener) { return setListener(requestListener); }

    public RequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return setListener(requestListener);
    }

    private RequestBuilder<TranscodeType> setListener(Object requestListener) {
        requestListeners = null;
        return addAnyListener(requestListener);
    }

    public RequestBuilder<TranscodeType> K(lb.RequestListener requestListener) { return addAnyListener(requestListener); }

    public RequestBuilder<TranscodeType> K(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return addAnyListener(requestListener);
    }

    public RequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return addAnyListener(requestListener);
    }

    private RequestBuilder<TranscodeType> addAnyListener(Object requestListener) {
        if (requestListener != null) {
            if (requestListeners == null) requestListeners = new ArrayList<>();
            requestListeners.add(requestListener);
        }
        return this;
    }

    // ---- options ----

    public RequestBuilder<TranscodeType> H_2() {
        RequestBuilder<TranscodeType> result = (RequestBuilder<TranscodeType>) d_4();
        if (result.requestListeners != null) result.requestListeners = new ArrayList<>(result.requestListeners);
        return result;
    }

    // The base merge itself (super.a), not the virtual a: a subclass whose a hands on to F_2 (the
    // tree's GlideRequestBuilder) would otherwise loop.
    public RequestBuilder<TranscodeType> F_2(lb.a_2 requestOptions) { return super.a(requestOptions); }

    public RequestBuilder<TranscodeType> R(fb.c_2 transitionOptions) { this.transitionOptions = transitionOptions; return this; }

    // The transition is kept but never played, so targets get the resource without any animation.
    public RequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        this.transitionOptions = transitionOptions;
        return this;
    }

    /** Shrunk builder option the tree calls before adding a listener; it changes nothing here. */
    public RequestBuilder<TranscodeType> S() { return this; }

    // ---- models ----

    public RequestBuilder<TranscodeType> Q(Object model) {
        this.model = model;
        this.isModelSet = true;
        return this;
    }

    public RequestBuilder<TranscodeType> load(Object model) { return Q(model); }
    public RequestBuilder<TranscodeType> L(Bitmap bitmap) { return Q(bitmap); }
    public RequestBuilder<TranscodeType> load(Bitmap bitmap) { return L(bitmap); }
    public RequestBuilder<TranscodeType> load(Drawable drawable) { return Q(drawable); }
    public RequestBuilder<TranscodeType> M(File file) { return Q(file); }
    public RequestBuilder<TranscodeType> load(File file) { return M(file); }
    public RequestBuilder<TranscodeType> N(Integer resourceId) { return Q(resourceId); }
    public RequestBuilder<TranscodeType> load(Integer resourceId) { return N(resourceId); }
    public RequestBuilder<TranscodeType> O(String string) { return Q(string); }
    public RequestBuilder<TranscodeType> load(String string) { return O(string); }
    public RequestBuilder<TranscodeType> P(ua.a_2 url) { return Q(url); }
    public RequestBuilder<TranscodeType> load(Uri uri) { return Q(uri); }
    public RequestBuilder<TranscodeType> load(byte[] model) { return Q(model); }

    // ---- running ----

    public Target<TranscodeType> I(ImageView view) { return into(view); }

    // No scale-type options are taken from the view, unlike Glide, which adds a center-crop or
    // fit-center option that matches the ImageView's scale type.
    public Target<TranscodeType> into(ImageView view) {
        mb.d_2<TranscodeType> target = new mb.d_2<>(view);
        return into(target, null, this, pb.e_2.b);
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) { return into(target, null, this, pb.e_2.b); }

    // The whole load, decoding included, runs on the calling thread before into returns, unlike
    // Glide, which loads in the background; an unset model is reported to the listeners as a
    // failure here, where Glide throws IllegalArgumentException.
    public <Y extends Target<TranscodeType>> Y into(final Y target, final lb.RequestListener targetListener,
            final lb.a_2 options, Executor callbackExecutor) {
        final List<Object> listeners = new ArrayList<>();
        // The target listener is called before the request listeners here, while Glide calls it
        // after them.
        if (targetListener != null) listeners.add(targetListener);
        if (requestListeners != null) listeners.addAll(requestListeners);
        final Drawable placeholder = drawable(options.getPlaceholderId(), options.getPlaceholderDrawable());
        // With no error drawable set, a failed load hands the target null, where Glide falls back
        // to the placeholder.
        final Drawable error = drawable(options.getErrorId(), options.getErrorPlaceholder());
        final Object loadModel = model;
        target.onLoadStarted(placeholder);
        Object resource = null;
        GlideException failure = null;
        try {
            resource = isModelSet && loadModel != null ? transcode(decode(loadModel)) : null;
            if (resource == null) failure = new GlideException(loadModel == null ? "Received null model" : "Failed to load resource");
        } catch (Exception e) {
            failure = new GlideException("Failed to load resource", e);
        }
        final Object result = resource;
        final GlideException exception = failure;
        // Every String, Uri or URL model is reported as REMOTE even when it was read from a local
        // file or content URI, unlike Glide, which reports the source it actually used.
        final va.DataSource source = loadModel instanceof String || loadModel instanceof Uri || loadModel instanceof ua.a_2
                ? va.DataSource.REMOTE : va.DataSource.LOCAL;
        callbackExecutor.execute(() -> {
            mb.Target shrunkTarget = target instanceof mb.Target ? (mb.Target) target : new TargetAdapter(target);
            boolean handled = false;
            for (Object l : listeners) {
                if (exception != null) {
                    if (l instanceof lb.RequestListener) {
                        handled |= ((lb.RequestListener) l).onLoadFailed(exception, loadModel, shrunkTarget, true);
                    } else {
                        handled |= ((com.bumptech.glide.request.RequestListener) l).onLoadFailed(exception, loadModel, target, true);
                    }
                } else if (l instanceof lb.RequestListener) {
                    handled |= ((lb.RequestListener) l).onResourceReady(result, loadModel, shrunkTarget, source, true);
                } else {
                    handled |= ((com.bumptech.glide.request.RequestListener) l).onResourceReady(result, loadModel, target,
                            com.bumptech.glide.load.DataSource.valueOf(source.name()), true);
                }
            }
            if (!handled) {
                if (exception != null) target.onLoadFailed(error);
                else target.onResourceReady((TranscodeType) result);
            }
        });
        return target;
    }

    private Drawable drawable(int id, Drawable drawable) {
        if (drawable != null) return drawable;
        return id != 0 ? context.getDrawable(id) : null;
    }

    private Object decode(Object m) throws Exception {
        if (m instanceof Bitmap || m instanceof Drawable) return m;
        if (m instanceof Integer) return context.getDrawable((Integer) m);
        if (m instanceof byte[]) return BitmapFactory.decodeByteArray((byte[]) m, 0, ((byte[]) m).length);
        if (m instanceof File) return BitmapFactory.decodeFile(((File) m).getPath());
        Uri uri = m instanceof Uri ? (Uri) m : Uri.parse(m.toString());
        String scheme = uri.getScheme();
        if (scheme == null) return BitmapFactory.decodeFile(uri.getPath());
        if (ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in != null ? BitmapFactory.decodeStream(in) : null;
            }
        }
        throw new GlideException("No network in this build: " + uri);
    }

    private Object transcode(Object decoded) {
        if (decoded == null) return null;
        if (transcodeClass.isInstance(decoded)) return decoded;
        if (decoded instanceof Bitmap && transcodeClass.isAssignableFrom(BitmapDrawable.class)) {
            return new BitmapDrawable(context.getResources(), (Bitmap) decoded);
        }
        if (decoded instanceof BitmapDrawable && transcodeClass == Bitmap.class) return ((BitmapDrawable) decoded).getBitmap();
        return null;
    }

    private static final class TargetAdapter<R> implements mb.Target<R> {
        private final Target<R> target;

        TargetAdapter(Target<R> target) { this.target = target; }

        @Override public void onLoadStarted(Drawable placeholder) { target.onLoadStarted(placeholder); }
        @Override public void onLoadFailed(Drawable errorDrawable) { target.onLoadFailed(errorDrawable); }
        @Override public void onResourceReady(R resource) { target.onResourceReady(resource); }
        @Override public void onLoadCleared(Drawable placeholder) { target.onLoadCleared(placeholder); }
    }
}
