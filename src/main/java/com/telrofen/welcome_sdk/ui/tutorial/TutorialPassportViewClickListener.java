package com.telrofen.welcome_sdk.ui.tutorial;

import android.view.View;

/**
 * Sends a view click to a static handler on TutorialPassportActivity, picked by the classId the
 * listener was built with.
 */
public final class TutorialPassportViewClickListener implements View.OnClickListener {
    public final int classId;
    public final TutorialPassportActivity activity;

    public TutorialPassportViewClickListener(TutorialPassportActivity tutorialPassportActivity, int i) {
        this.classId = i;
        this.activity = tutorialPassportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        TutorialPassportActivity tutorialPassportActivity = this.activity;
        // classId 0 calls onPrimaryClick. Any other value, whether 1 or negative, takes the
        // default branch and calls onSecondaryClick.
        switch (i) {
            case 0:
                TutorialPassportActivity.onPrimaryClick(tutorialPassportActivity, view);
                return;
            default:
                TutorialPassportActivity.onSecondaryClick(tutorialPassportActivity, view);
                return;
        }
    }
}
