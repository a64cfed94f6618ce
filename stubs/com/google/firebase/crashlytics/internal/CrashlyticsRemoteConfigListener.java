// Stand-in for Firebase Crashlytics (not served on Maven Central): hears remote config updates.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
}
