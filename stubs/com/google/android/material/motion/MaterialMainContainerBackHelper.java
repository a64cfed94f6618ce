// Stand-in for Material Components' MaterialMainContainerBackHelper (not served on Maven Central).
// Shrunk a = its corner animator's update: the layout takes the animated corner radius.
package com.google.android.material.motion;

import android.animation.ValueAnimator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class MaterialMainContainerBackHelper {
    private MaterialMainContainerBackHelper() { }

    public static void a(ClippableRoundedCornerLayout view, ValueAnimator animation) {
        view.updateCornerRadius((Float) animation.getAnimatedValue());
    }
}
