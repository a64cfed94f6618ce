/*
 * Wraps a GeolocationManager and a selector as an RxJava Action. This lets a callback run one of
 * two static manager actions without a separate class for each action.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import io.reactivex.rxjava3.functions.Action;

public final class GeolocationManagerRunnable implements Action {

    public final int lambdaExpressionClass;
    public final GeolocationManager geolocationManager;

    public GeolocationManagerRunnable(GeolocationManager geolocationManager, int lambdaExpressionClass) {
        this.lambdaExpressionClass = lambdaExpressionClass;
        this.geolocationManager = geolocationManager;
    }

    @Override
    public void run() {
        // lambdaExpressionClass selects which manager action runs
        switch (lambdaExpressionClass) {
            case 0:
                GeolocationManager.runFirstAction(geolocationManager);
                break;
            default:
                GeolocationManager.runSecondAction(geolocationManager);
                break;
        }
    }
}
