// Stand-in for Glide's DrawableTransitionOptions under its shrunk name fb.c_2 (Glide is an AAR that
// Maven does not put on the class path): b = withCrossFade(), c = withCrossFade() at the default
// 300 ms as a new instance.
package fb;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public class c_2 extends TransitionOptions<c_2, Drawable> {
    public static final int DEFAULT_DURATION_MS = 300;

    public c_2() { }

    public static c_2 b() { return new c_2().crossFade(DEFAULT_DURATION_MS); }

    public static c_2 c() { return new c_2().crossFade(DEFAULT_DURATION_MS); }

    public c_2 crossFade(int duration) { crossFadeDuration = duration; return this; }
}
