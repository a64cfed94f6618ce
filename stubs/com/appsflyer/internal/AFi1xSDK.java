// Stand-in for an AppsFlyer internal task under its obfuscated name (AppsFlyer is not on Maven's class
// path), plain.
package com.appsflyer.internal;

public class AFi1xSDK {
}
