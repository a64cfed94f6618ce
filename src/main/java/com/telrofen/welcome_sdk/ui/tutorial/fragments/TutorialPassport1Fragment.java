/*
 * Shows the first passport tutorial page. onCreateView decides from the parity of a static offset
 * whether to attach the inflated layout to its container.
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

/**
 * Passport tutorial.
 */
public class TutorialPassport1Fragment extends Fragment {
    private static int counter = 1;
    private static int offset = 0;

    public TutorialPassport1Fragment() {
    }

    public static TutorialPassport1Fragment newInstance() {
        TutorialPassport1Fragment fragment = new TutorialPassport1Fragment();
        // offset is always even, so counter becomes odd, e.g. (0 + 7) % 128 = 7.
        counter = (offset + 7) % 128;
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        offset = (counter + 65) % 128;
        int i = R.layout.onboard_sdk_fragment_tutorial_passport_1;
        // counter is always odd, so offset is even, e.g. 7 + 65 = 72. The layout is then inflated
        // unattached, leaving the fragment manager to add it to the container.
        if (offset % 2 == 0) {
            return layoutInflater.inflate(i, viewGroup, false);
        }
        return layoutInflater.inflate(i, viewGroup, true);
    }
}
