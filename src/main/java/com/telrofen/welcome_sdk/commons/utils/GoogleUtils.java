/*
 * Reports whether Google Play services can be used on the device, returning true only when
 * GoogleApiAvailability answers ConnectionResult.SUCCESS for the given context and false for every
 * other result or failure.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleUtils {
    private static int checkState = 0;
    private static int checkSeed = 1;

    public static boolean isPlayServicesAvailable(Context context) {
        int isGooglePlayServicesAvailable;
        try {
            isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
            return false;
        }
        if (isGooglePlayServicesAvailable == ConnectionResult.SUCCESS) {
            checkState = (checkSeed + 21) % 128;
            return true;
        }
        checkState = (checkSeed + 3) % 128;
        return false;
    }
}
