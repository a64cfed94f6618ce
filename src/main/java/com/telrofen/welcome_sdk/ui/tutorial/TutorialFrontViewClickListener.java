package com.telrofen.welcome_sdk.ui.tutorial;

import android.view.View;

/**
 * Routes a view click to one of two static handlers on TutorialFrontActivity. The handler is
 * chosen by the classId stored at construction.
 */
public final class TutorialFrontViewClickListener implements View.OnClickListener {
    public final int classId;
    public final TutorialFrontActivity activity;

    public TutorialFrontViewClickListener(TutorialFrontActivity tutorialFrontActivity, int i) {
        this.classId = i;
        this.activity = tutorialFrontActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        TutorialFrontActivity tutorialFrontActivity = this.activity;
        // Only classId 0 reaches onPrimaryClick. Every other value, for example 1 or 7, goes
        // through the default branch to onSecondaryClick.
        switch (i) {
            case 0:
                TutorialFrontActivity.onPrimaryClick(tutorialFrontActivity, view);
                return;
            default:
                TutorialFrontActivity.onSecondaryClick(tutorialFrontActivity, view);
                return;
        }
    }
}
