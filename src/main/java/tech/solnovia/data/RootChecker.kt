/*
 * Runs three root indicators (build tags, filesystem paths and installed packages) and encodes
 * which ones matched into one string. Each check's label goes into either the matched list or the
 * unmatched list. checkDevice joins them as unmatched, then ";", then matched. The package and
 * path lists are fixed arrays of decoded strings in the companion object.
 */
package tech.solnovia.data

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import strings.StringCipher
import java.io.File

internal class RootChecker(
	val context: Context
) {

	companion object {
		/**
		 * Checked by hasRootApps; any one of them being installed makes it return true.
		 */
		val knownRootAppsPackages = arrayOf(
			StringCipher.decrypt(-3473346492603L),
			StringCipher.decrypt(-3576425707707L),
			StringCipher.decrypt(-3705274726587L),
			StringCipher.decrypt(-3795469039803L),
			StringCipher.decrypt(-3911433156795L),
			StringCipher.decrypt(-4018807339195L),
			StringCipher.decrypt(-4087526815931L),
			StringCipher.decrypt(-4177721129147L),
			StringCipher.decrypt(-4272210409659L),
			StringCipher.decrypt(-4336634919099L),
			StringCipher.decrypt(-4456894003387L),
			StringCipher.decrypt(-4559973218491L),
			StringCipher.decrypt(-4663052433595L),
			StringCipher.decrypt(-4779016550587L),
		)
		/**
		 * Scanned after knownRootAppsPackages, with the same effect on hasRootApps.
		 */
		val knownRootCloakingPackages = arrayOf(
			StringCipher.decrypt(-4886390732987L),
			StringCipher.decrypt(-4993764915387L),
			StringCipher.decrypt(-5118318966971L),
			StringCipher.decrypt(-5260052887739L),
			StringCipher.decrypt(-5350247200955L),
			StringCipher.decrypt(-5483391187131L),
			StringCipher.decrypt(-5586470402235L),
			StringCipher.decrypt(-5715319421115L),
			StringCipher.decrypt(-5835578505403L),
		)
		/**
		 * hasRootPaths returns true as soon as any one of these exists.
		 */
		val rootPaths = arrayOf(
			StringCipher.decrypt(-5925772818619L),
			StringCipher.decrypt(-6037441968315L),
			StringCipher.decrypt(-6076096673979L),
			StringCipher.decrypt(-6140521183419L),
			StringCipher.decrypt(-6209240660155L),
			StringCipher.decrypt(-6295140006075L),
			StringCipher.decrypt(-6376744384699L),
			StringCipher.decrypt(-6458348763323L),
			StringCipher.decrypt(-6561427978427L),
			StringCipher.decrypt(-6625852487867L),
		)
	}

	private fun hasRootApps(context: Context): Boolean {
		for (packageName in knownRootAppsPackages) {
			if (isPackageInstalled(packageName, context)) return true
		}
		for (packageName in knownRootCloakingPackages) {
			if (isPackageInstalled(packageName, context)) return true
		}
		return false
	}

	private fun hasRootPaths(): Boolean {
		for (path in rootPaths) {
			if (File(path).exists()) return true
		}
		return false
	}

	private fun hasRootTags(): Boolean {
		val buildTags = Build.TAGS
		// A null TAGS value counts as no match.
		return buildTags != null && buildTags.contains(StringCipher.decrypt(-3331612571835L))
	}

	/**
	 * Only NameNotFoundException is treated as "not installed"; other exceptions propagate to the
	 * caller.
	 */
	private fun isPackageInstalled(packageName: String, context: Context): Boolean = try {
		context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
		true
	} catch (e: PackageManager.NameNotFoundException) {
		false
	}

	/**
	 * Each of the three labels lands in exactly one list. For example, if only the path check
	 * matches, the result is the tags and apps labels joined by the separator, then ";", then the
	 * path label. An empty list leaves ";" at the start or the end.
	 */
	fun checkDevice(): String {
		val failedChecks = mutableListOf<String>()
		val phenomenalChecks = mutableListOf<String>()
		if (hasRootTags()) phenomenalChecks.add(StringCipher.decrypt(-3245713225915L))
		else failedChecks.add(StringCipher.decrypt(-3245713225915L))
		if (hasRootPaths()) phenomenalChecks.add(StringCipher.decrypt(-3267188062395L))
		else failedChecks.add(StringCipher.decrypt(-3267188062395L))
		if (hasRootApps(context)) phenomenalChecks.add(StringCipher.decrypt(-3292957866171L))
		else failedChecks.add(StringCipher.decrypt(-3292957866171L))
		return "${failedChecks.joinToString(StringCipher.decrypt(-3314432702651L))};${phenomenalChecks.joinToString(StringCipher.decrypt(-3323022637243L))}"
	}
}
