/*
 * Shows the fourth passport tutorial page by inflating its layout, updating two static counters on
 * each factory call and each view creation without testing them.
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

public class TutorialPassport4Fragment extends Fragment {
    private static int counter = 1;
    private static int offset = 0;

    public TutorialPassport4Fragment() {
    }

    public static TutorialPassport4Fragment newInstance() {
        TutorialPassport4Fragment fragment = new TutorialPassport4Fragment();
        // Adds 7 to counter modulo 128; on the first call counter is 1, so offset becomes 8.
        offset = (counter + 7) % 128;
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        // counter becomes offset + 61 and then offset + 93, e.g. 69 and then 101 after the first
        // newInstance. The next newInstance then sets offset to (101 + 7) % 128 = 108.
        counter = (offset + 61) % 128;
        View view = layoutInflater.inflate(
                R.layout.onboard_sdk_fragment_tutorial_passport_4,
                viewGroup,
                false);
        counter = (offset + 93) % 128;
        return view;
    }
}
