/*
 * Exposes a FrameLayout field as the binding's root through getRoot, the one method it provides
 * for the a_2 interface.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import m7.a_2;

public final class OnboardSdkLayoutCloseButtonBinding implements a_2 {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
