// Stand-in for an AppsFlyer internal receiver helper under its obfuscated name (AppsFlyer is not on Maven's
// class path): c(sdk, context, intent) handles a received intent. Plain: nothing is sent to AppsFlyer here.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFb1tSDK {
    public static void c(AFb1tSDK sdk, Context context, Intent intent) {
    }
}
