/*
 * Shows the third front tutorial page by inflating its layout, with a static factory whose parity
 * check on offset guards a division by zero.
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

public class TutorialFront3Fragment extends Fragment {
    private static int counter = 0;
    private static int offset = 1;

    public TutorialFront3Fragment() {
    }

    public static TutorialFront3Fragment newInstance() {
        TutorialFront3Fragment fragment = new TutorialFront3Fragment();
        // counter is never reassigned and stays 0, so offset is 75 here; 75 is odd, so the
        // division is skipped.
        offset = (counter + 75) % 128;
        if (offset % 2 == 0) {
            int trap = 9 / 0;
        }
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // These assignments give offset 65 and then 7. newInstance recomputes offset before
        // testing it, so these values do not reach its check.
        offset = (counter + 65) % 128;
        View view = layoutInflater.inflate(
                R.layout.onboard_sdk_fragment_tutorial_front_3,
                viewGroup,
                false);
        offset = (counter + 7) % 128;
        return view;
    }
}
