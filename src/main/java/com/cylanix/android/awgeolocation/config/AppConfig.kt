/*
 * Captures the app's label, version name and package name from an Android Context, evaluated once
 * when the config is built.
 */
package com.cylanix.android.awgeolocation.config

import android.content.Context
import android.content.pm.PackageManager

data class AppConfig(
  val context: Context,
  val appName: String? = context.packageManager
    .getApplicationLabel(context.applicationInfo)
    .toString()
    .let { if (it.isBlank()) null else it },
  val appVersion: String? = try {
    context.packageManager
      .getPackageInfo(context.packageName, 0)
      .versionName
  } catch (e: PackageManager.NameNotFoundException) {
    null
  },
  val appPackage: String = context.packageName
)
