// Stand-in for AndroidX core (not served on Maven Central): WindowInsetsControllerCompat over the
// framework WindowInsetsController.
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public static final int BEHAVIOR_SHOW_BARS_BY_TOUCH = 0;
    public static final int BEHAVIOR_DEFAULT = 1;
    public static final int BEHAVIOR_SHOW_BARS_BY_SWIPE = 1;
    public static final int BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = 2;

    private final Window window;
    /**
     * getSystemBarsBehavior returns this field, which is the last value set through this instance
     * or else BEHAVIOR_DEFAULT; the library instead reads the behavior back from the window's
     * controller.
     */
    private int systemBarsBehavior = BEHAVIOR_DEFAULT;

    public WindowInsetsControllerCompat(Window window, View view) {
        this.window = window;
    }

    private WindowInsetsController controller() {
        return window != null ? window.getInsetsController() : null;
    }

    public void show(int types) {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.show(types);
        }
    }

    public void hide(int types) {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.hide(types);
        }
    }

    public int getSystemBarsBehavior() {
        return systemBarsBehavior;
    }

    public void setSystemBarsBehavior(int behavior) {
        systemBarsBehavior = behavior;
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.setSystemBarsBehavior(behavior);
        }
    }

    public boolean isAppearanceLightStatusBars() {
        WindowInsetsController controller = controller();
        return controller != null && (controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    public void setAppearanceLightStatusBars(boolean isLight) {
        WindowInsetsController controller = controller();
        if (controller != null) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(isLight ? flag : 0, flag);
        }
    }

    public boolean isAppearanceLightNavigationBars() {
        WindowInsetsController controller = controller();
        return controller != null && (controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
    }

    public void setAppearanceLightNavigationBars(boolean isLight) {
        WindowInsetsController controller = controller();
        if (controller != null) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            controller.setSystemBarsAppearance(isLight ? flag : 0, flag);
        }
    }
}
