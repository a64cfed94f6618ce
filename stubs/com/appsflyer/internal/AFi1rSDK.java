// Stand-in for an AppsFlyer internal task queue under its obfuscated name (AppsFlyer is not on Maven's class
// path): d(queue, task, then) runs the task's follow-up. Plain: no AppsFlyer task itself runs here.
package com.appsflyer.internal;

public class AFi1rSDK {
    public static void d(AFi1rSDK queue, AFi1xSDK task, Runnable then) {
        then.run();
    }
}
