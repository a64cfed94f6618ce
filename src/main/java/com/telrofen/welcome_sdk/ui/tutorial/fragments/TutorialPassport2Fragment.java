/*
 * Shows the second passport tutorial page by inflating its layout. Both newInstance and
 * onCreateView test the parity of a static offset before returning and divide by zero if it is
 * even.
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

public class TutorialPassport2Fragment extends Fragment {
    private static int counter = 0;
    /**
     * Stays odd: it starts at 1 and is only set to an even counter plus 55 or 11.
     */
    private static int offset = 1;

    public TutorialPassport2Fragment() {
    }

    public static TutorialPassport2Fragment newInstance() {
        TutorialPassport2Fragment fragment = new TutorialPassport2Fragment();
        offset = (counter + 55) % 128;
        if (offset % 2 == 0) {
            int trap = 66 / 0;
        }
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        counter = (offset + 9) % 128;
        View view = layoutInflater.inflate(
                R.layout.onboard_sdk_fragment_tutorial_passport_2,
                viewGroup,
                false);
        offset = (counter + 11) % 128;
        // counter is an odd offset plus 9, so it is even, which makes offset odd again. For
        // example, from offset 55, counter becomes 64 and offset 75, so no exception is thrown.
        if (offset % 2 == 0) {
            int trap = 47 / 0;
        }
        return view;
    }
}
