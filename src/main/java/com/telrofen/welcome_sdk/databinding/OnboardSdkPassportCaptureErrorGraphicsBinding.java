/*
 * Returns its single stored View from getRoot, the only member of the a_2 interface it implements.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import m7.a_2;

public final class OnboardSdkPassportCaptureErrorGraphicsBinding implements a_2 {
    @NonNull
    private View rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
