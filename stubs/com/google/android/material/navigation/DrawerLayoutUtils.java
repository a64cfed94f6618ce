// Stand-in for Material Components' DrawerLayoutUtils (not served on Maven Central). Shrunk a = its
// scrim animator's update; with no drawer to dim here it only reads the animated fraction.
package com.google.android.material.navigation;

import android.animation.ValueAnimator;

public final class DrawerLayoutUtils {
    private DrawerLayoutUtils() { }

    public static void a(ValueAnimator animation) {
        animation.getAnimatedFraction();
    }
}
