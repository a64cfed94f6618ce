/*
 * Shows the first front tutorial page by inflating its layout, with a static factory and two
 * static counters whose parity guards a division by zero in onCreateView.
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

public class TutorialFront1Fragment extends Fragment {
    /**
     * Always odd: it starts at 1, offset is always even, and every assignment adds an odd number
     * to offset.
     */
    private static int counter = 1;
    private static int offset = 0;

    public TutorialFront1Fragment() {
    }

    public static TutorialFront1Fragment newInstance() {
        TutorialFront1Fragment fragment = new TutorialFront1Fragment();
        offset = (counter + 85) % 128;
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        counter = (offset + 25) % 128;
        View view = layoutInflater.inflate(
                R.layout.onboard_sdk_fragment_tutorial_front_1,
                viewGroup,
                false);
        counter = (offset + 115) % 128;
        // counter is offset + 115 with offset even, e.g. (86 + 115) % 128 = 73, so it is odd and
        // the division does not run.
        if (counter % 2 == 0) {
            int trap = 81 / 0;
        }
        return view;
    }
}
