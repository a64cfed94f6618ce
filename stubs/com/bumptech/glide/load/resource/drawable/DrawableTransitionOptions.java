// Stand-in for Glide's DrawableTransitionOptions (an AAR that Maven does not put on the class path):
// the same options as fb.c_2.
package com.bumptech.glide.load.resource.drawable;

public final class DrawableTransitionOptions extends fb.c_2 {
    public DrawableTransitionOptions() { }

    public static DrawableTransitionOptions withCrossFade() {
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        options.crossFade(DEFAULT_DURATION_MS);
        return options;
    }

    public static DrawableTransitionOptions withCrossFade(int duration) {
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        options.crossFade(duration);
        return options;
    }
}
