/*
 * Handles window insets by delegating to one of three static BaseActivity methods chosen by index;
 * each method gets the root view captured at construction as well as the view and insets from the
 * callback.
 */
package com.telrofen.welcome_sdk.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BaseActivityInsetsListener implements OnApplyWindowInsetsListener 
{
    public final int index;
    public final View rootView;
    public BaseActivityInsetsListener(int index, View rootView) {
        this.index = index;
        this.rootView = rootView;
    }
    @Override 
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (index) {
            case 0: return BaseActivity.applyStatusBarInsets(rootView, view, insets);
            case 1: return BaseActivity.applyNavigationBarInsets(rootView, view, insets);
            // Any index other than 0 or 1 applies system bar insets.
            default: return BaseActivity.applySystemBarInsets(rootView, view, insets);
        }
    }
}
