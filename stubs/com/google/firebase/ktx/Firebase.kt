// Stand-in for Firebase (not served on Maven Central): the receiver of the ktx accessors
// (Firebase.analytics, Firebase.crashlytics).
package com.google.firebase.ktx

object Firebase
