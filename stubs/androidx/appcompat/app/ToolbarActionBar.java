// Stand-in for AndroidX appcompat (not served on Maven Central): the ActionBar that
// setSupportActionBar(toolbar) makes; it writes through to the Toolbar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

class ToolbarActionBar extends ActionBar {
    private final Toolbar toolbar;
    private int displayOptions = DISPLAY_SHOW_TITLE | DISPLAY_SHOW_HOME;
    private View customView;
    private CharSequence title;

    ToolbarActionBar(Toolbar toolbar, CharSequence title) {
        this.toolbar = toolbar;
        if (toolbar.getTitle() == null && title != null) {
            setTitle(title);
        } else {
            this.title = toolbar.getTitle();
        }
    }

    @Override
    public void setCustomView(View view) {
        if (customView != null) {
            toolbar.removeView(customView);
        }
        customView = view;
        if (view != null) {
            toolbar.addView(view);
        }
    }

    @Override
    public View getCustomView() {
        return customView;
    }

    @Override
    public void setIcon(int resId) {
        toolbar.setLogo(resId);
    }

    @Override
    public void setIcon(Drawable icon) {
        toolbar.setLogo(icon);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if ((displayOptions & DISPLAY_SHOW_TITLE) != 0) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void setTitle(int resId) {
        setTitle(resId != 0 ? toolbar.getContext().getText(resId) : null);
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        toolbar.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(resId != 0 ? toolbar.getContext().getText(resId) : null);
    }

    @Override
    public CharSequence getSubtitle() {
        return toolbar.getSubtitle();
    }

    @Override
    public void setDisplayOptions(int options) {
        setDisplayOptions(options, -1);
    }

    /**
     * Only the title and the navigation icon follow the flags in this stub. Turning
     * DISPLAY_HOME_AS_UP on sets no up arrow. DISPLAY_SHOW_CUSTOM, DISPLAY_SHOW_HOME and
     * DISPLAY_USE_LOGO change nothing on the Toolbar, and setCustomView adds its view whatever the
     * flags are. Appcompat shows or hides the up indicator, custom view and logo by these flags.
     */
    @Override
    public void setDisplayOptions(int options, int mask) {
        displayOptions = (options & mask) | (displayOptions & ~mask);
        toolbar.setTitle((displayOptions & DISPLAY_SHOW_TITLE) != 0 ? title : null);
        if ((displayOptions & DISPLAY_HOME_AS_UP) == 0) {
            toolbar.setNavigationIcon((Drawable) null);
        }
    }

    @Override
    public int getDisplayOptions() {
        return displayOptions;
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        setDisplayOptions(showHomeAsUp ? DISPLAY_HOME_AS_UP : 0, DISPLAY_HOME_AS_UP);
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean showHome) {
        setDisplayOptions(showHome ? DISPLAY_SHOW_HOME : 0, DISPLAY_SHOW_HOME);
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        setDisplayOptions(showTitle ? DISPLAY_SHOW_TITLE : 0, DISPLAY_SHOW_TITLE);
    }

    @Override
    public void setDisplayShowCustomEnabled(boolean showCustom) {
        setDisplayOptions(showCustom ? DISPLAY_SHOW_CUSTOM : 0, DISPLAY_SHOW_CUSTOM);
    }

    @Override
    public void setDisplayUseLogoEnabled(boolean useLogo) {
        setDisplayOptions(useLogo ? DISPLAY_USE_LOGO : 0, DISPLAY_USE_LOGO);
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        toolbar.setBackground(d);
    }

    @Override
    public void setHomeAsUpIndicator(Drawable indicator) {
        toolbar.setNavigationIcon(indicator);
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {
        toolbar.setNavigationIcon(resId);
    }

    @Override
    public void setElevation(float elevation) {
        toolbar.setElevation(elevation);
    }

    @Override
    public float getElevation() {
        return toolbar.getElevation();
    }

    @Override
    public int getHeight() {
        return toolbar.getHeight();
    }

    @Override
    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowing() {
        return toolbar.getVisibility() == View.VISIBLE;
    }
}
