// Stand-in for AndroidX appcompat (not served on Maven Central): ActionBar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ActionBar {
    public static final int DISPLAY_USE_LOGO = 0x1;
    public static final int DISPLAY_SHOW_HOME = 0x2;
    public static final int DISPLAY_HOME_AS_UP = 0x4;
    public static final int DISPLAY_SHOW_TITLE = 0x8;
    public static final int DISPLAY_SHOW_CUSTOM = 0x10;

    public abstract void setCustomView(View view);

    public abstract View getCustomView();

    public abstract void setIcon(int resId);

    public abstract void setIcon(Drawable icon);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract CharSequence getTitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract CharSequence getSubtitle();

    public abstract void setDisplayOptions(int options);

    public abstract void setDisplayOptions(int options, int mask);

    public abstract int getDisplayOptions();

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setDisplayShowHomeEnabled(boolean showHome);

    public abstract void setDisplayShowTitleEnabled(boolean showTitle);

    public abstract void setDisplayShowCustomEnabled(boolean showCustom);

    public abstract void setDisplayUseLogoEnabled(boolean useLogo);

    public abstract void setBackgroundDrawable(Drawable d);

    public void setHomeAsUpIndicator(Drawable indicator) {
    }

    public void setHomeAsUpIndicator(int resId) {
    }

    public void setHomeButtonEnabled(boolean enabled) {
    }

    /**
     * Ignores every elevation in this stub, whereas appcompat's base ActionBar throws
     * UnsupportedOperationException for a non-zero one.
     */
    public void setElevation(float elevation) {
    }

    public float getElevation() {
        return 0f;
    }

    public abstract int getHeight();

    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();
}
