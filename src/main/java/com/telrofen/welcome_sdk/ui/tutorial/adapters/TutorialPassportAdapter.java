/*
 * Supplies a pager with the passport tutorial pages, mapping positions 0 to 3 to fresh fragments
 * from each page's newInstance factory and returning null otherwise. The page count and the
 * division by zero in getItem both depend on the parity of two static counters shared by every
 * adapter instance.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e1_2;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport4Fragment;

/**
 * Pager adapter for the passport tutorial pages.
 */
public class TutorialPassportAdapter extends e1_2 {
    private static int counter = 1;
    /**
     * Stays even: it starts at 0 and is only set to counter + 65, where counter is offset + 43, so
     * each update adds 108, e.g. 0 becomes 108.
     */
    private static int offset = 0;

    public TutorialPassportAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    @Override
    public int getCount() {
        counter = (offset + 65) % 128;
        int value = 2;
        // With offset even, offset + 65 is odd, so the count is 4, matching the four cases in
        // getItem.
        if (counter % 2 != 0) {
            value = 4;
        }
        counter = (offset + 7) % 128;
        return value;
    }

    @Override
    public Fragment getItem(int position) {
        counter = (offset + 43) % 128;
        switch (position) {
            case 0:
                return TutorialPassport1Fragment.newInstance();
            case 1:
                return TutorialPassport2Fragment.newInstance();
            case 2:
                return TutorialPassport3Fragment.newInstance();
            case 3:
                Fragment fragment = TutorialPassport4Fragment.newInstance();
                offset = (counter + 65) % 128;
                // offset is even here, e.g. (43 + 65) % 128 = 108, so the division is skipped.
                if (offset % 2 != 0) {
                    int trap = 69 / 0;
                }
                return fragment;
            default:
                return null;
        }
    }
}
