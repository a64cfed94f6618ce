// Stand-in for Glide's BaseRequestOptions under its shrunk name lb.a_2 (Glide is an AAR that Maven
// does not put on the class path): the options of an image request. Shrunk members as the tree calls
// them: A/B transform, C centerInside, c dontTransform, a apply, b autoClone, d_4 clone, e decode, f diskCacheStrategy,
// g downsample, j lock (t = locked), k centerCrop, l circleCrop, m fitCenter, o override, p placeholder
// resource, q placeholder drawable, r priority, u set option, v signature, w skipMemoryCache, x theme.
package lb;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import java.util.HashMap;
import java.util.Map;

/**
 * Chainable image-request options: each setter stores its value and returns this, a copies only
 * another set's non-default values onto this one, and d_4 copies the whole set with its own
 * options map, unlocked and without auto-clone.
 */
@SuppressWarnings("unchecked")
public abstract class a_2<T extends a_2<T>> implements Cloneable {
    /** Whether these options are locked (no more changes). */
    public boolean t;
    /**
     * No setter here reads t or this flag, unlike Glide, which throws IllegalStateException when
     * locked options are changed and sends changes to a clone when auto-clone is on.
     */
    protected boolean isAutoCloneEnabled;
    protected xa.r_2 diskCacheStrategy = xa.s_2.e;
    protected Priority priority = Priority.NORMAL;
    protected Drawable placeholderDrawable;
    protected int placeholderId;
    protected Drawable errorPlaceholder;
    protected int errorId;
    protected int overrideWidth = -1;
    protected int overrideHeight = -1;
    protected boolean skipMemoryCache;
    protected va.g_2 signature;
    protected va.n_2<?> transformation;
    protected Class<?> resourceClass = Object.class;
    protected Resources.Theme theme;
    protected Map<va.i_2<?>, Object> options = new HashMap<>();

    private T self() { return (T) this; }

    public T A(va.n_2<?> transformation) { return B(transformation, true); }

    public T B(va.n_2<?> transformation, boolean isRequired) {
        this.transformation = transformation;
        return self();
    }

    public T transform(va.n_2<?> transformation) { return A(transformation); }

    /** Shrunk dontTransform: drops the transformation. */
    public T c() { transformation = null; return self(); }
    public T dontTransform() { return c(); }

    public T C() { return u(eb.p_2.f, eb.n_2.c); }
    public T centerInside() { return C(); }

    public T a(a_2<?> o) {
        if (o.diskCacheStrategy != xa.s_2.e) diskCacheStrategy = o.diskCacheStrategy;
        if (o.priority != Priority.NORMAL) priority = o.priority;
        if (o.placeholderDrawable != null) placeholderDrawable = o.placeholderDrawable;
        if (o.placeholderId != 0) placeholderId = o.placeholderId;
        if (o.errorPlaceholder != null) errorPlaceholder = o.errorPlaceholder;
        if (o.errorId != 0) errorId = o.errorId;
        if (o.overrideWidth != -1) { overrideWidth = o.overrideWidth; overrideHeight = o.overrideHeight; }
        if (o.skipMemoryCache) skipMemoryCache = true;
        if (o.signature != null) signature = o.signature;
        if (o.transformation != null) transformation = o.transformation;
        if (o.resourceClass != Object.class) resourceClass = o.resourceClass;
        if (o.theme != null) theme = o.theme;
        options.putAll(o.options);
        return self();
    }

    public T apply(a_2<?> o) { return a(o); }

    public T b() { isAutoCloneEnabled = true; return self(); }
    public T autoClone() { return b(); }

    public T d_4() {
        try {
            a_2<T> result = (a_2<T>) super.clone();
            result.options = new HashMap<>(options);
            result.t = false;
            result.isAutoCloneEnabled = false;
            return (T) result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() { return d_4(); }

    public T e(Class<?> resourceClass) { this.resourceClass = resourceClass; return self(); }
    public T decode(Class<?> resourceClass) { return e(resourceClass); }

    public T f(xa.r_2 strategy) { this.diskCacheStrategy = strategy; return self(); }
    public T diskCacheStrategy(xa.r_2 strategy) { return f(strategy); }

    public T g(eb.n_2 strategy) { return u(eb.p_2.f, strategy); }
    public T downsample(eb.n_2 strategy) { return g(strategy); }

    public T j() { t = true; return self(); }
    public T lock() { return j(); }

    /**
     * Stores only a downsample option, unlike Glide's centerCrop, which also sets a CenterCrop
     * transformation; l, m and C likewise set no transformation, unlike Glide's circleCrop,
     * fitCenter and centerInside.
     */
    public T k() { return u(eb.p_2.f, eb.n_2.a); }
    public T centerCrop() { return k(); }
    public T l() { return u(eb.p_2.f, eb.n_2.c); }
    public T circleCrop() { return l(); }
    public T m() { return u(eb.p_2.f, eb.n_2.b); }
    public T fitCenter() { return m(); }

    public T o(int width, int height) { overrideWidth = width; overrideHeight = height; return self(); }
    public T override(int width, int height) { return o(width, height); }
    public T override(int size) { return o(size, size); }

    public T p(int resourceId) { placeholderId = resourceId; placeholderDrawable = null; return self(); }
    public T placeholder(int resourceId) { return p(resourceId); }

    public T q(ColorDrawable drawable) { return placeholder(drawable); }
    public T placeholder(Drawable drawable) { placeholderDrawable = drawable; placeholderId = 0; return self(); }

    public T error(int resourceId) { errorId = resourceId; errorPlaceholder = null; return self(); }
    public T error(Drawable drawable) { errorPlaceholder = drawable; errorId = 0; return self(); }

    public T r(Priority priority) { this.priority = priority; return self(); }
    public T priority(Priority priority) { return r(priority); }

    public <Y> T u(va.i_2<Y> option, Y value) { options.put(option, value); return self(); }
    public <Y> T set(va.i_2<Y> option, Y value) { return u(option, value); }

    public T v(va.g_2 signature) { this.signature = signature; return self(); }
    public T signature(va.g_2 signature) { return v(signature); }

    public T w() { skipMemoryCache = true; return self(); }
    public T skipMemoryCache(boolean skip) { skipMemoryCache = skip; return self(); }

    public T x(Resources.Theme theme) { this.theme = theme; return self(); }
    public T theme(Resources.Theme theme) { return x(theme); }

    public final int getPlaceholderId() { return placeholderId; }
    public final Drawable getPlaceholderDrawable() { return placeholderDrawable; }
    public final int getErrorId() { return errorId; }
    public final Drawable getErrorPlaceholder() { return errorPlaceholder; }
    public final int getOverrideWidth() { return overrideWidth; }
    public final int getOverrideHeight() { return overrideHeight; }
    public final Priority getPriority() { return priority; }
    public final xa.r_2 getDiskCacheStrategy() { return diskCacheStrategy; }
}
