package tech.solnovia.data

import android.content.Context
import android.content.pm.PackageManager
import app.logging2.LoggingBase
import tech.solnovia.dto.AppItem

class AppItemsProvider(
    context: Context
) {

    private val pm: PackageManager = context.packageManager

    fun getAppItems(): Set<AppItem> {
        // Flags 0 requests no extra data such as meta-data; the result covers only packages
        // visible to this app.
        val installedApplications = pm.getInstalledApplications(0)

        // Identical items collapse in the set; externalId and permissions are always left empty
        // here.
        return installedApplications.map { applicationInfo ->
            AppItem(
                adId = "",
                packageName = applicationInfo.packageName,
                flags = applicationInfo.flags,
                permissions = emptyList(),
                enabled = applicationInfo.enabled,
                category = applicationInfo.category,
                name = applicationInfo.name,
            )
        }.toSet()
    }

    companion object : LoggingBase()
}
