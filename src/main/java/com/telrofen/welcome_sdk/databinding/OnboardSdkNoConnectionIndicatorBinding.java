/*
 * Holds a ConstraintLayout as its only field and returns it, typed as a plain View, from the a_2
 * getRoot method.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import m7.a_2;

public final class OnboardSdkNoConnectionIndicatorBinding implements a_2 {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
