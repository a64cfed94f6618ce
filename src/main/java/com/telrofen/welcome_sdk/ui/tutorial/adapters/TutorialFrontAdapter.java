/*
 * Supplies a pager with four front tutorial pages. getCount reports 4, and getItem builds a fresh
 * fragment for positions 0 to 3 through each page's newInstance factory, returning null for any
 * other position. Two static counters are shared by every adapter instance and carried between
 * calls, and their parity decides whether getItem throws.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e1_2;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront4Fragment;

/**
 * Pager adapter for the front-side tutorial pages.
 */
public class TutorialFrontAdapter extends e1_2 {
    /**
     * Stays odd: it starts at 1 and is only reassigned to an even counter plus 123, e.g. (92 +
     * 123) % 128 = 87.
     */
    private static int offset = 1;
    private static int counter = 0;

    public TutorialFrontAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    @Override
    public int getCount() {
        counter = (offset + 31) % 128;
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        counter = (offset + 91) % 128;
        // Because offset is odd, offset + 91 is even, e.g. (1 + 91) % 128 = 92, so this throw null
        // is skipped.
        if (counter % 2 != 0) {
            throw null;
        }
        switch (position) {
            case 0:
                return TutorialFront1Fragment.newInstance();
            case 1:
                return TutorialFront2Fragment.newInstance();
            case 2:
                return TutorialFront3Fragment.newInstance();
            case 3:
                Fragment fragment = TutorialFront4Fragment.newInstance();
                offset = (counter + 123) % 128;
                if (offset % 2 == 0) {
                    throw null;
                }
                return fragment;
            default:
                return null;
        }
    }
}
