package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import disposables.DisposableBag;

@ApplicationScope
public class LocalDataSource {
    private static byte[] keyBytes = null;
    private static final int baseOffset = 0;
    private static int rotationPrimary;
    private static int rotationSecondary;
    private static int primaryState;
    private static int secondaryState;
    private static char[] encodedData;
    private static long seed;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final DisposableBag disposables;

    // Static tables are filled once when the class is loaded.
    static {
        initialize();
        rotationPrimary = 0;
        rotationSecondary = 1;
        primaryState = 0;
        secondaryState = 1;
        char[] cs = new char[2353];
        g_2.o("",
                "ISO-8859-1", cs, 0, 2353);
        encodedData = cs;
        seed = -7294383197706948412L;
    }
}
