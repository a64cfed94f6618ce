/*
 * Shows the third passport tutorial page by inflating its layout. After inflating, onCreateView
 * divides by zero if the static counter comes out odd.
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

public class TutorialPassport3Fragment extends Fragment {
    /**
     * Stays even: it starts at 0 and is only set to an odd offset plus 33, where offset was
     * counter + 105 or counter + 121.
     */
    private static int counter = 0;
    private static int offset = 1;

    public TutorialPassport3Fragment() {
    }

    public static TutorialPassport3Fragment newInstance() {
        TutorialPassport3Fragment fragment = new TutorialPassport3Fragment();
        offset = (counter + 121) % 128;
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        offset = (counter + 105) % 128;
        View view = layoutInflater.inflate(
                R.layout.onboard_sdk_fragment_tutorial_passport_3,
                viewGroup,
                false);
        counter = (offset + 33) % 128;
        // For example, counter 0 gives offset 105 and then counter (105 + 33) % 128 = 10, which is
        // even, so the division is skipped.
        if (counter % 2 != 0) {
            int trap = 48 / 0;
        }
        return view;
    }
}
