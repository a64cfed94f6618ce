/*
 * Shows the fourth front tutorial page by inflating its layout, with a static factory that throws
 * NullPointerException through throw null if offset comes out odd.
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

public class TutorialFront4Fragment extends Fragment {
    private static int counter = 1;
    private static int offset = 0;

    public TutorialFront4Fragment() {
    }

    public static TutorialFront4Fragment newInstance() {
        TutorialFront4Fragment fragment = new TutorialFront4Fragment();
        // counter is never reassigned and stays 1, so offset is 22. 22 is even, so the throw is
        // skipped.
        offset = (counter + 21) % 128;
        if (offset % 2 != 0) {
            throw null;
        }
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        // Sets offset to 4; newInstance overwrites it before its parity check.
        offset = (counter + 3) % 128;
        return layoutInflater.inflate(
                R.layout.onboard_sdk_fragment_tutorial_front_4,
                viewGroup,
                false);
    }
}
