/*
 * Holds the view given at construction and hands it back from provideBaseValidationView, so a
 * caller that holds only the module can obtain the view.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

public class BaseValidationPresenterModule {

    private final BaseValidationContract.View mView;
    private static int moduleIndexA = 1;
    private static int moduleIndexB = 0;

    public BaseValidationPresenterModule(BaseValidationContract.View baseValidationView) {
        this.mView = baseValidationView;
    }

    public BaseValidationContract.View provideBaseValidationView() {
        // From the starting B of 0, status is 91, which is odd, so the branch is skipped and the
        // stored view is returned. The counter writes never change which view comes back.
        int status = moduleIndexB + 91;
        moduleIndexA = status % 128;
        int tempStatus = status % 2;
        BaseValidationContract.View view = this.mView;
        if (tempStatus == 0) {
            int fallbackValue = 32 / 0;
        }
        int processedVersionCode = moduleIndexB;
        int baseVersionCode = processedVersionCode + 63;
        moduleIndexA = baseVersionCode % 128;
        return view;
    }
}
