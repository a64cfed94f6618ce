/*
 * Shows the second front tutorial page by inflating its layout. newInstance tests the parity of a
 * static offset and divides by zero if it comes out even.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront2Fragment extends Fragment {
    private static int counter = 0;
    private static int offset = 1;

    public TutorialFront2Fragment() {

    }

    public static TutorialFront2Fragment newInstance() {
        TutorialFront2Fragment fragment = new TutorialFront2Fragment();
        offset = (counter + 57) % 128;
        // counter starts at 0 and is only set to an odd offset plus 105, so it stays even. That
        // makes counter + 57 odd, e.g. 57 on the first call, and no exception is thrown.
        if (offset % 2 == 0) {
            int trap = 43 / 0;
        }
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        counter = (offset + 105) % 128;
        return layoutInflater.inflate(
                R.layout.onboard_sdk_fragment_tutorial_front_2,
                viewGroup,
                false);

    }
}
